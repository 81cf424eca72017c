package com.example.examplemod;

import static net.minecraft.core.particles.ParticleTypes.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import com.mojang.datafixers.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.sniffer.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;

class SnifferOverhaulTest {
    final Minecraft client = Minecraft.m_91087_();
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final Sniffer sniffer = new Sniffer(level);
    final Player localPlayer = new Player(new Level(true));
    final Sniffer clientSniffer = new Sniffer(localPlayer.m_9236_());
    final Item stick = SnifferSticks.TRAIL_RUINS_STICK.get();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(SnifferOverhaul.class, Dist.CLIENT);
    }

    @BeforeEach
    void connectAndPlaceTrailRuins40BlocksEast() {
        clientSniffer.m_20234_(sniffer.m_19879_());
        client.f_91073_ = localPlayer.m_9236_();
        client.f_91074_ = localPlayer;
        client.connection = player;
        level.placed.add(new Pair<>(new BlockPos(40, 64, 0), ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("trail_ruins"))));
    }

    boolean interact(Player who, ItemStack inHand) {
        who.m_8061_(MAINHAND, inHand);
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(who, InteractionHand.MAIN_HAND, sniffer));
    }

    int tame(ItemStack pods) {
        int tries = 0;
        for (; tries < 99 && !sniffer.m_21205_().m_150930_(f_276594_); tries++) interact(player, pods);
        return tries;
    }

    void saddleAndRide() {
        tame(new ItemStack(f_276594_, 64));
        interact(player, new ItemStack(f_42450_));
        interact(player, ItemStack.f_41583_);
        localPlayer.m_20329_(clientSniffer);
    }

    void useStick() {
        localPlayer.m_8061_(MAINHAND, new ItemStack(stick));
        player.m_8061_(MAINHAND, new ItemStack(stick));
        stick.m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    void walk(int ticks) {
        for (int tick = 0; tick < ticks && hasTarget(sniffer); tick++) sniffer.m_8119_();
    }

    boolean hasTarget(Sniffer which) {
        return which.getPersistentData().m_128471_("HasTarget");
    }

    List<GuiGraphics.Drawn> hud() {
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(client.window, graphics, VanillaGuiOverlay.HOTBAR));
        return graphics.missing.isEmpty() ? graphics.drawn : null;
    }

    @Test
    void loadingRegistersTheSticksInTheToolsTabOnlyTheMenuAndTheServerConfig() {
        assertSame(stick, ForgeRegistries.ITEMS.getValue(new ResourceLocation("snifferoverhaul:trail_ruins_stick")));
        ModLoader.TAB_CONTENTS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256869_ ? 2 : 0, items.size()));
        assertSame(MenuInit.SNIFFER_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("snifferoverhaul:sniffer_menu")));
        assertEquals(new ForgeConfigSpec.IntValue("Sniffer Search Settings", "maxBiomeRange", 6400, 100, 20000),
                ModLoadingContext.get().configs.get(ModConfig.Type.SERVER).values.get(1));
    }

    @Test
    void podsTameTheSnifferForTheOwnerAndCreativeKeepsThem() {
        assertFalse(interact(player, new ItemStack(f_42450_)));
        ItemStack pods = new ItemStack(f_276594_, 64);
        int tries = tame(pods);
        assertEquals(List.of(64 - tries, tries - 1), List.of(pods.getCount(), Collections.frequency(level.particles, f_123762_)));
        assertEquals(player.m_20148_(), sniffer.m_21205_().m_41783_().m_128342_("OwnerUUID"));
        assertTrue(sniffer.dropChances.get(MAINHAND) == 0 && level.particles.contains(f_123750_) && level.sounds.contains(f_144243_));
        sniffer.m_8061_(MAINHAND, ItemStack.f_41583_);
        player.creative = true;
        tame(pods = new ItemStack(f_276594_));
        assertEquals(1, pods.getCount());
    }

    @Test
    void strangerIsNotTrusted() {
        tame(new ItemStack(f_276594_, 64));
        ServerPlayer stranger = new ServerPlayer(level);
        assertFalse(interact(stranger, ItemStack.f_41583_));
        assertEquals("This Sniffer doesn't trust you", stranger.actionBarMessage.getString());
    }

    @Test
    void ownerOpensTheSnifferMenuBothWaysAndTakesTheSaddleOffAndBack() {
        tame(new ItemStack(f_276594_, 64));
        interact(player, new ItemStack(f_42450_));
        player.shiftKeyDown = true;
        interact(player, ItemStack.f_41583_);
        GuiGraphics graphics = new GuiGraphics();
        client.screen.m_88315_(graphics, 0, 0, 0);
        assertEquals("Sniffer0", client.screen.title.getString() + graphics.missing.size());
        player.f_36096_.m_7648_(player, 0);
        assertTrue(sniffer.m_6844_(HEAD).m_41619_());
        player.f_36096_.m_7648_(player, 38);
        assertTrue(sniffer.m_6844_(HEAD).m_150930_(f_42450_));
        player.shiftKeyDown = false;
        player.f_36096_ = null;
        saddleAndRide();
        client.setScreen(new InventoryScreen(localPlayer));
        assertTrue(player.f_36096_ instanceof SnifferMenu && client.screen instanceof SnifferScreen);
    }

    @Test
    void ownerEquipsOneOfEachAndRidesOnlyWhenSaddled() {
        tame(new ItemStack(f_276594_, 64));
        interact(player, ItemStack.f_41583_);
        assertNull(player.m_20202_());
        ItemStack saddles = new ItemStack(f_42450_, 2), chests = new ItemStack(f_42009_, 2);
        ItemStack carpets = new ItemStack(new BlockItem(new WoolCarpetBlock(), new Item.Properties()), 2);
        for (ItemStack stack : List.of(saddles, chests, carpets, saddles)) interact(player, stack);
        assertEquals(List.of(1, 1, 1, 1), List.of(saddles.getCount(), chests.getCount(), carpets.getCount(), sniffer.m_6844_(LEGS).getCount()));
        assertTrue(sniffer.dropChances.get(LEGS) == 1 && level.sounds.containsAll(List.of(f_12034_, f_11811_, f_12100_)));
        interact(player, ItemStack.f_41583_);
        assertSame(sniffer, player.m_20202_());
    }

    @Test
    void mobsLeaveTheRiderAloneAndTheHeadFollowsARiderWithoutAStick() {
        Mob near = new Mob(level), far = new Mob(level);
        far.x = 30;
        near.m_6710_(player);
        far.m_6710_(player);
        saddleAndRide();
        sniffer.m_8119_();
        assertTrue(near.m_5448_() == null && far.m_5448_() == player);
        near.m_6710_(player);
        near.m_6710_(sniffer);
        assertNull(near.m_5448_());
        localPlayer.f_20885_ = 90;
        clientSniffer.m_8119_();
        assertEquals(15.0F, clientSniffer.m_6080_());
    }

    @Test
    void stickFindsTheTargetAndTheSnifferWalksThere() {
        sniffer.m_20124_(Pose.DIGGING);
        sniffer.m_21573_().moving = true;
        saddleAndRide();
        useStick();
        assertTrue(hasTarget(clientSniffer) && level.sounds.contains(f_271300_));
        assertEquals(10, player.m_21205_().getDamageValue());
        walk(1);
        assertTrue(sniffer.m_20089_() == Pose.STANDING && !sniffer.m_21573_().moving && sniffer.m_146908_() == -15);
        walk(200);
        assertEquals(40, sniffer.x, 3.2);
        assertTrue(!hasTarget(clientSniffer) && level.sounds.contains(f_12275_));
    }

    @Test
    void stickSearchesWithinTheRangeModeAndTheWalkTimerRunsOut() {
        level.placed.set(0, new Pair<>(new BlockPos(800, 64, 0), level.placed.get(0).getSecond()));
        saddleAndRide();
        useStick();
        assertFalse(hasTarget(clientSniffer));
        NetworkSetup.INSTANCE.sendToServer(new ChangeRangePacket());
        useStick();
        assertTrue(hasTarget(clientSniffer));
        walk(300);
        assertTrue(!hasTarget(clientSniffer) && sniffer.x < 80);
    }

    @Test
    void stickSwitchesToManualWalkingWhereTheRiderLooksWithoutTheRadar() {
        saddleAndRide();
        useStick();
        useStick();
        assertEquals(List.of(), hud());
        player.f_20885_ = 10;
        walk(1);
        assertEquals(0.15, Math.hypot(sniffer.m_20184_().f_82479_, sniffer.m_20184_().f_82481_), 1e-6);
        assertEquals(10.0F, sniffer.m_146908_());
    }

    @Test
    void tooltipNamesTheTarget() {
        List<Component> lines = new ArrayList<>();
        SnifferSticks.CHERRY_GROVE_STICK.get().m_7373_(ItemStack.f_41583_, level, lines, null);
        assertEquals(List.of(Component.m_237113_("Searches for: cherry grove")), lines);
    }

    @Test
    void rangeButtonCyclesTheRangeModeAndShowsOnTheCreativeInventoryTabOnly() {
        client.setScreen(new InventoryScreen(localPlayer));
        GuiGraphics graphics = new GuiGraphics();
        client.screen.m_88315_(graphics, 290, 57, 0);
        assertEquals(2, graphics.drawn.size());
        for (String mode : List.of("Long (5000", "Extreme (10000", "Normal (1500")) {
            client.screen.m_6375_(290, 57, 0);
            assertEquals("Sniffer Range: " + mode + " blocks)", player.actionBarMessage.getString().replaceAll("§.", ""));
        }
        client.setScreen(new CreativeModeInventoryScreen(localPlayer));
        assertTrue(client.screen.m_6375_(290, 57, 0));
        ((AbstractContainerScreen<?>) client.screen).m_6262_().f_38839_.addAll(Collections.nCopies(54, null));
        client.screen.m_88315_(graphics, 290, 57, 0);
        assertFalse(client.screen.m_6375_(290, 57, 0));
    }

    @Test
    void radarShowsTheDirectionAndDistanceOfTheTarget() {
        saddleAndRide();
        useStick();
        localPlayer.f_20885_ = -90;
        assertEquals(List.of(198, 185, 208, 186), hud().stream().flatMap(drawn -> List.of(drawn.x(), drawn.y()).stream()).toList());
        NetworkSetup.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sniffer), new SyncSnifferTargetPacket(sniffer.m_19879_(), true, 500, -34));
        assertEquals(-34, clientSniffer.getPersistentData().m_128451_("TargetZ"));
        assertTrue(hud().get(1).texture().m_135815_().endsWith("mid.png"));
    }
}
