// Stand-in host, the game's part: loads the mod, makes the server's and the client's player and sniffer and a trail ruins
// 40 blocks east, and takes the steps of the tests and of the example session (main): what it prints the mod computed.
package host;
import static net.minecraft.world.entity.EquipmentSlot.*;
import java.util.*;
import com.example.examplemod.*;
import com.mojang.datafixers.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.animal.sniffer.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;
public class ExampleSession {
    static {
        try { ModLoader.load(SnifferOverhaul.class, Dist.CLIENT); } catch (Exception e) { throw new ExceptionInInitializerError(e); }
    }
    public final Minecraft client = Minecraft.m_91087_();
    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer(level);
    public final Sniffer sniffer = new Sniffer(level);
    public final Player localPlayer = new Player(new Level(true));
    public final Sniffer clientSniffer = new Sniffer(localPlayer.m_9236_());
    public final Item stick = SnifferSticks.TRAIL_RUINS_STICK.get();

    public ExampleSession() {
        clientSniffer.m_20234_(sniffer.m_19879_());
        client.f_91073_ = localPlayer.m_9236_();
        client.f_91074_ = localPlayer;
        client.connection = player;
        level.placed.add(new Pair<>(new BlockPos(40, 64, 0), ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("trail_ruins"))));
    }

    // The player right-clicks the sniffer with this in hand
    public boolean interact(Player who, ItemStack inHand) {
        who.m_8061_(MAINHAND, inHand);
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(who, InteractionHand.MAIN_HAND, sniffer));
    }

    public int tame(ItemStack pods) {
        int tries = 0;
        for (; tries < 99 && !sniffer.m_21205_().m_150930_(Items.f_276594_); tries++) interact(player, pods);
        return tries;
    }

    public void saddleAndRide() {
        tame(new ItemStack(Items.f_276594_, 64));
        interact(player, new ItemStack(Items.f_42450_));
        interact(player, ItemStack.f_41583_);
        localPlayer.m_20329_(clientSniffer);
    }

    public void useStick() {
        localPlayer.m_8061_(MAINHAND, new ItemStack(stick));
        player.m_8061_(MAINHAND, new ItemStack(stick));
        stick.m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    // Ticks the sniffer while it has a target; the client sees it where the server has it
    public void walk(int ticks) {
        for (int tick = 0; tick < ticks && hasTarget(sniffer); tick++) {
            sniffer.m_8119_();
            // Puts the server position straight onto the client sniffer; in the game, position
            // reaches the client through entity movement packets.
            clientSniffer.x = sniffer.x;
            clientSniffer.z = sniffer.z;
        }
    }

    public boolean hasTarget(Sniffer which) {
        return which.getPersistentData().m_128471_("HasTarget");
    }

    // What the HUD draws, or null when a texture is missing
    public List<GuiGraphics.Drawn> hud() {
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(client.window, graphics, VanillaGuiOverlay.HOTBAR));
        return graphics.missing.isEmpty() ? graphics.drawn : null;
    }

    public static void main(String[] args) {
        new ExampleSession().play();
    }

    void play() {
        System.out.println("Tamed after " + tame(new ItemStack(Items.f_276594_, 64)) + " pitcher pods");
        interact(player, new ItemStack(Items.f_42450_));
        client.setScreen(new InventoryScreen(localPlayer));
        var rangeButton = client.screen.widgets.get(0);
        client.screen.m_6375_(rangeButton.m_252754_(), rangeButton.m_252907_(), 0);
        System.out.println(player.actionBarMessage.getString().replaceAll("§.", ""));
        saddleAndRide();
        client.setScreen(new InventoryScreen(localPlayer));
        System.out.println("Riding, the inventory opens the " + client.screen.title.getString() + " menu");
        useStick();
        for (int tick = 0; hasTarget(sniffer); tick += 30) {
            System.out.printf("Tick %d: sniffer at x %.1f, radar %s%n", tick, sniffer.x, hud().get(1).texture().m_135815_());
            walk(30);
        }
        System.out.printf("Stopped at x %.1f: %s%n", sniffer.x, level.sounds.get(level.sounds.size() - 1));
    }
}
