// Forge stand-in: a message travels encoded between the server and the one client.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;
public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> deliveries = new HashMap<>();
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Runs the handler at once in-process; Forge sends the encoded bytes across the
        // connection.
        deliveries.put(type, (message, sender) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context(sender);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }
    public <M> void sendToServer(M message) { deliveries.get(message.getClass()).accept(message, Minecraft.m_91087_().connection); }
    /**
     * Ignores the target and passes a null sender.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliveries.get(message.getClass()).accept(message, null); }
}
