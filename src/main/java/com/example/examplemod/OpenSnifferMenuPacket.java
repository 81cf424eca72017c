/*
 * Asks the server to open the sniffer menu for the sending player; the packet has no payload, so
 * encode writes nothing and the decoding constructor reads nothing.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraftforge.network.NetworkEvent;

public class OpenSnifferMenuPacket {

    public OpenSnifferMenuPacket() {}

    public OpenSnifferMenuPacket(FriendlyByteBuf buf) {}

    public void encode(FriendlyByteBuf buf) {}

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // Runs later on the server thread; a missing sender, or one whose vehicle is not a
            // sniffer, is ignored without a reply.
            if (player != null && player.m_20202_() instanceof Sniffer sniffer) {
                SnifferInteractionLogic.openSnifferMenu(player, sniffer);
            }
        });
        context.setPacketHandled(true);
    }
}
