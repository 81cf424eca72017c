/*
 * Creates the mod's single SimpleChannel, named with MODID and "main", and registers the three
 * packet types on it with fixed ids. Peers on both sides must report the exact protocol string "1"
 * to connect.
 */
package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkSetup {

    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(SnifferOverhaul.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Each call binds an id to an encoder, a decoding constructor and a handler; the ids must
        // match on both sides, and register must run before any sendToServer call like those in
        // ClientForgeEvents.
        INSTANCE.registerMessage(
                0,
                OpenSnifferMenuPacket.class,
                OpenSnifferMenuPacket::encode,
                OpenSnifferMenuPacket::new,
                OpenSnifferMenuPacket::handle
        );

        INSTANCE.registerMessage(
                1,
                ChangeRangePacket.class,
                ChangeRangePacket::encode,
                ChangeRangePacket::new,
                ChangeRangePacket::handle
        );

        INSTANCE.registerMessage(
                2,
                SyncSnifferTargetPacket.class,
                SyncSnifferTargetPacket::encode,
                SyncSnifferTargetPacket::new,
                SyncSnifferTargetPacket::handle
        );
    }
}
