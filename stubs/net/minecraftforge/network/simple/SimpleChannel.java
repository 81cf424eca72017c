// Forge stand-in: messages travel encoded between the server and the one client.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;
public class SimpleChannel {
    public record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    public final Map<Class<?>, Message<?>> messages = new HashMap<>();
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { messages.put(type, new Message<>(index, encoder, decoder, handler)); }
    public <M> void sendToServer(M message) { deliver(message, Minecraft.m_91087_().connection); }
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }
    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        registered.encoder().accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        registered.handler().accept(registered.decoder().apply(buf), () -> context);
    }
}
