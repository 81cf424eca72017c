// Forge stand-in.
package net.minecraftforge.network;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
public class NetworkHooks {
    private static int nextWindowId;
    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        int windowId = ++nextWindowId;
        player.f_36096_ = provider.menu().m_7208_(windowId, player.m_150109_(), player);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        // Builds the client menu and screen here at once from the written buffer; Forge sends that
        // buffer to the client in a packet.
        Minecraft client = Minecraft.m_91087_();
        AbstractContainerMenu menu = player.f_36096_.m_6772_().factory().create(windowId, client.f_91074_.m_150109_(), buf);
        client.f_91074_.f_36096_ = menu;
        client.setScreen(MenuScreens.create(menu, client.f_91074_.m_150109_(), provider.m_5446_()));
    }
}
