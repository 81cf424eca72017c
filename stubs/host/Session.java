// Stand-in host, the game's part: a server level and the one client's, each with the player and the sniffer.
package host;
import com.example.examplemod.*;
import com.mojang.datafixers.util.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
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
import static net.minecraft.world.entity.EquipmentSlot.*;
public class Session {
    private static boolean loaded;
    public final Minecraft client = Minecraft.m_91087_();
    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer(level);
    public final Sniffer sniffer = new Sniffer(level);
    public final Player localPlayer = new Player(new Level(true));
    public final Sniffer clientSniffer = new Sniffer(localPlayer.m_9236_());

    public Session() throws Exception {
        if (!loaded) ModLoader.load(SnifferOverhaul.class, Dist.CLIENT);
        loaded = true;
        clientSniffer.m_20234_(sniffer.m_19879_());
        client.f_91073_ = localPlayer.m_9236_();
        client.f_91074_ = localPlayer;
        client.connection = player;
    }

    public <T> void place(int x, ResourceKey<? extends Registry<T>> registry, String name) {
        level.placed.add(new Pair<>(new BlockPos(x, 64, 0), ResourceKey.m_135785_(registry, new ResourceLocation(name))));
    }

    // The player right-clicks the sniffer
    public boolean interact(Player who, ItemStack inHand) {
        who.m_8061_(MAINHAND, inHand);
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(who, InteractionHand.MAIN_HAND, sniffer));
    }

    public int tame(ItemStack pods) {
        int tries = 0;
        for (; !sniffer.m_21205_().m_150930_(Items.f_276594_); tries++) interact(player, pods);
        return tries;
    }

    public void ride() {
        interact(player, ItemStack.f_41583_);
        localPlayer.m_20329_(clientSniffer);
    }

    public void use(Item stick) {
        localPlayer.m_8061_(MAINHAND, new ItemStack(stick));
        player.m_8061_(MAINHAND, player.m_21205_().m_150930_(stick) ? player.m_21205_() : new ItemStack(stick));
        stick.m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    // Ticks the sniffer while it has a target, mirroring it on the client; answers the ticks
    public int walk(int ticks) {
        int tick = 0;
        for (; tick < ticks && sniffer.getPersistentData().m_128471_("HasTarget"); tick++) {
            sniffer.m_8119_();
            clientSniffer.x = sniffer.x;
            clientSniffer.z = sniffer.z;
        }
        return tick;
    }

    public List<GuiGraphics.Drawn> hud() {
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(client.window, graphics, VanillaGuiOverlay.HOTBAR));
        return graphics.missing.isEmpty() ? graphics.drawn : null;
    }
}
