package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ChangeRangePacket {

    // Κανένα δεδομένο: το πακέτο απλώς ζητά από τον σέρβερ την αλλαγή εμβέλειας
    public ChangeRangePacket() {}

    /**
     * Reads nothing because encode writes nothing. Both must change together if the packet ever
     * carries fields.
     */
    public ChangeRangePacket(FriendlyByteBuf buf) {}

    public void encode(FriendlyByteBuf buf) {}

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The mode change is queued as work on the server thread rather than run in the network
        // handler.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // The sender is null when the packet did not come from a player, and then the request
            // is ignored.
            if (player != null) {

                // Φόρτωση τρέχουσας λειτουργίας από τα δεδομένα του παίκτη
                int currentMode = player.getPersistentData().m_128451_("SnifferRangeMode");

                // Κυκλική εναλλαγή στην επόμενη λειτουργία [0 - 2]
                int newMode = (currentMode + 1) % 3;
                // Cycles 0, 1, 2 and back to 0: a stored 2 becomes (2 + 1) % 3 = 0, which is
                // Normal.
                player.getPersistentData().m_128405_("SnifferRangeMode", newMode);

                // Όνομα και εμβέλεια για το μήνυμα στη μπάρα ενεργειών
                String modeName;
                int blocks;

                if (newMode == 0) {
                    modeName = "Normal";
                    blocks = 1500;
                } else if (newMode == 1) {
                    modeName = "Long";
                    blocks = 5000;
                } else {
                    modeName = "Extreme";
                    blocks = 10000;
                }

                player.m_5661_(Component.m_237113_("§eSniffer Range: §a" + modeName + " §7(" + blocks + " blocks)"), true);
            }
        });
        // Marked as handled right away, before the queued work has run.
        context.setPacketHandled(true);
    }
}
