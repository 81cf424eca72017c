package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public class OpenSnifferMenuPacket {

    public OpenSnifferMenuPacket() {}

    public OpenSnifferMenuPacket(FriendlyByteBuf buf) {}

    public void encode(FriendlyByteBuf buf) {}

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null && player.m_20202_() instanceof Sniffer sniffer) {
                NetworkHooks.openScreen(player, new SimpleMenuProvider(
                    (id, inv, p) -> new SnifferMenu(id, inv, sniffer),
                    Component.m_237113_("Sniffer")), buf -> buf.writeInt(sniffer.m_19879_()));
            }
        });
        context.setPacketHandled(true);
    }
}
