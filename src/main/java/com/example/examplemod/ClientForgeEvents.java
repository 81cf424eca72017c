/*
 * Client-only Forge event handlers that add a range button to the inventory screens, take over the
 * inventory key, and draw a small direction bar above the hotbar. The button sends a payload-free
 * ChangeRangePacket to the server over NetworkSetup.INSTANCE. Opening an InventoryScreen is
 * cancelled and replaced by an OpenSnifferMenuPacket request when the local player's m_20202_
 * result is a Sniffer. The bar is drawn only while that holds and a SnifferStickItem is held,
 * using the HasTarget, IsManualMode, TargetX and TargetZ values read from the Sniffer's persistent
 * data.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SnifferOverhaul.MODID, value = Dist.CLIENT)
public class ClientForgeEvents {

    private static final ResourceLocation BUTTON_TEXTURE = new ResourceLocation("snifferoverhaul:textures/gui/sniffer_button.png");

    // Προσθήκη κουμπιού εμβέλειας στην οθόνη αποθέματος
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        // xSize is the background width of each screen type, so the button lands 22 pixels in from
        // its right edge; for example, guiLeft 100 on the survival screen gives x = 100 + 176 - 22
        // = 254.
        int guiLeft, guiTop, xSize;

        if (event.getScreen() instanceof InventoryScreen invScreen) {
            guiLeft = invScreen.getGuiLeft();
            guiTop = invScreen.getGuiTop();
            xSize = 176; //    Πλάτος του GUI αποθέματος
        } else if (event.getScreen() instanceof CreativeModeInventoryScreen creScreen) {
            guiLeft = creScreen.getGuiLeft();
            guiTop = creScreen.getGuiTop();
            xSize = 195;
        } else {
            return;
        }

        //    Κουμπί εικόνας 16x16 που αλλάζει την εμβέλεια
        int x = guiLeft + xSize - 22;
        int y = guiTop + 5;

        // The three zeros are texture offsets, so the hovered button uses the same image as the
        // idle one.
        ImageButton imageButton = new ImageButton(x, y, 16, 16, 0, 0, 0, BUTTON_TEXTURE, 16, 16, button -> {
            NetworkSetup.INSTANCE.sendToServer(new ChangeRangePacket());
        }) {
            // The anonymous subclass captures the init event, so every draw call re-checks the
            // screen the button was added to.
            @Override
            public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {

                // Στη δημιουργική οθόνη το κουμπί εμφανίζεται μόνο στην καρτέλα αποθέματος
                if (event.getScreen() instanceof CreativeModeInventoryScreen creScreen) {

                    // Slot count is the only thing used to tell the tabs apart; the 50 threshold
                    // is what separates the inventory tab from the others.
                    boolean isSurvivalTab = creScreen.m_6262_().f_38839_.size() < 50; //    Η καρτέλα αποθέματος έχει λιγότερες από 50 θέσεις

                    // Both fields take the same flag, and when it is false the method returns
                    // before super draws anything.
                    this.f_93624_ = isSurvivalTab;
                    this.f_93623_ = isSurvivalTab;

                    if (!this.f_93624_) return;
                }

                // On the survival InventoryScreen the check above is skipped, so the button is
                // always drawn.
                super.m_87963_(guiGraphics, mouseX, mouseY, partialTick);

                // Επισήμανση όταν το κουμπί είναι επιλεγμένο
                if (this.m_198029_()) {
                    // The fill covers exactly the button's bounds; alpha 0x40 (64 of 255) gives
                    // roughly a quarter-opaque overlay.
                    guiGraphics.m_280509_(
                            this.m_252754_(),
                            this.m_252907_(),
                            this.m_252754_() + this.f_93618_,
                            this.m_252907_() + this.f_93619_,
                            0x40FFFFFF    //    Ημιδιάφανο λευκό
                    );
                }
            }
        };
        // Without this the button is never added to the screen.
        event.addListener(imageButton);
    }

    // Όταν ο παίκτης ιππεύει Sniffer, ανοίγει το μενού του Sniffer αντί για το απόθεμα
    @SubscribeEvent
    public static void onScreenOpen(ScreenEvent.Opening event) {
        // The creative screen is a different class, so only the survival inventory is intercepted
        // here.
        if (event.getScreen() instanceof InventoryScreen) {
            Minecraft mc = Minecraft.m_91087_();

            // Cancelling stops the vanilla screen, and the server is then asked to open the menu
            // instead.
            if (mc.f_91074_ != null && mc.f_91074_.m_20202_() instanceof Sniffer) {
                event.setCanceled(true);
                NetworkSetup.INSTANCE.sendToServer(new OpenSnifferMenuPacket());
            }
        }
    }

    /**
     * The event fires after every overlay, so the early return below keeps the bar to one draw per
     * frame, right after the hotbar.
     */
    @SubscribeEvent
    public static void onRenderRadar(RenderGuiOverlayEvent.Post event) {
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || !(mc.f_91074_.m_20202_() instanceof Sniffer sniffer)) return;

        // A SnifferStickItem in either of the two stacks checked is enough.
        boolean isHoldingStick = mc.f_91074_.m_21205_().m_41720_() instanceof SnifferStickItem
                || mc.f_91074_.m_21206_().m_41720_() instanceof SnifferStickItem;
        if (!isHoldingStick) return;

        boolean hasTarget = sniffer.getPersistentData().m_128471_("HasTarget");
        boolean isManual = sniffer.getPersistentData().m_128471_("IsManualMode");

        // In manual mode or with no target, nothing is drawn.
        if (hasTarget && !isManual) {
            int targetX = sniffer.getPersistentData().m_128451_("TargetX");
            int targetZ = sniffer.getPersistentData().m_128451_("TargetZ");

            // Only X and Z are used, so height difference is ignored; for example, a target 300
            // and 400 blocks away on each axis gives a distance of 500.
            double dx = targetX - sniffer.m_20185_();
            double dz = targetZ - sniffer.m_20189_();
            double distance = Math.sqrt(dx * dx + dz * dz);

            float idealYaw = (float)(Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0F;
            float playerYaw = mc.f_91074_.m_6080_();
            float angleDiff = Mth.m_14177_(idealYaw - playerYaw);

            int screenWidth = event.getWindow().m_85445_();
            int screenHeight = event.getWindow().m_85446_();

            // --- ΡΥΘΜΙΣΕΙΣ ΘΕΣΗΣ ΚΑΙ ΔΙΑΣΤΑΣΕΩΝ ---
            int barW = 30; // Πλάτος της μπάρας
            // With a 9-pixel dot at offset 1, the 11-pixel height leaves a 1-pixel margin above
            // and below.
            int barH = 11; // Ύψος της μπάρας

            // Οριζόντια στο κέντρο της οθόνης
            int barX = (screenWidth - barW) / 2;

            // 55 pixels πάνω από το κάτω άκρο, πάνω από το Hotbar
            int barY = screenHeight - 55;

            ResourceLocation dotTexture;
            // Over 1000 blocks uses the far dot, over 200 up to 1000 the mid dot, and 200 or less
            // the close dot; for example, 500 picks DOT_MID.
            if (distance > 1000) dotTexture = DOT_FAR;
            else if (distance > 200) dotTexture = DOT_MID;
            else dotTexture = DOT_CLOSE;

            int dotSize = 9;
            // progress maps -90 to 0, 0 to 0.5 and 90 to 1; with 30 - 9 - 2 = 19, the dot's left
            // edge runs from 1 to 20, so a target straight ahead gives 1 + 9 = 10.
            float clampedAngle = Mth.m_14036_(angleDiff, -90.0F, 90.0F);
            float progress = (clampedAngle + 90.0F) / 180.0F;
            // Η κουκκίδα κινείται από 0 έως (πλάτος - διάσταση κουκκίδας - περιθώρια) μέσα στη μπάρα
            int dotOffsetX = 1 + (int)(progress * (barW - dotSize - 2));
            int dotOffsetY = 1;

            // The background is drawn before the dot so the dot stays on top; each texture is
            // drawn whole at 1:1 because its size matches the drawn size.
            event.getGuiGraphics().m_280163_(RADAR_BG, barX, barY, 0, 0, barW, barH, barW, barH);
            event.getGuiGraphics().m_280163_(dotTexture, barX + dotOffsetX, barY + dotOffsetY, 0, 0, dotSize, dotSize, dotSize, dotSize);
        }
    }

    /**
     * These static fields are declared after the methods but are still initialised when the class
     * loads, before any handler can run.
     */
    private static final ResourceLocation RADAR_BG = new ResourceLocation("snifferoverhaul:textures/gui/sniffer_search_tab.png");

    private static final ResourceLocation DOT_FAR = new ResourceLocation("snifferoverhaul:textures/gui/sniffer_search_far.png");
    private static final ResourceLocation DOT_MID = new ResourceLocation("snifferoverhaul:textures/gui/sniffer_search_mid.png");
    private static final ResourceLocation DOT_CLOSE = new ResourceLocation("snifferoverhaul:textures/gui/sniffer_search_close.png");
}
