/*
 * Server-to-client message that mirrors a sniffer's search state. The fields are written and read
 * in the fixed order int, boolean, int, int, so encode and the buffer constructor must change
 * together. handle queues the update through enqueueWork, looks the entity up by id in the client
 * level, and writes HasTarget, TargetX and TargetZ into a Sniffer's persistent data under the same
 * keys the server uses.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraftforge.network.NetworkEvent;

public class SyncSnifferTargetPacket {
    private final int entityId;
    private final boolean hasTarget;
    private final int targetX;
    private final int targetZ;

    public SyncSnifferTargetPacket(int entityId, boolean hasTarget, int targetX, int targetZ) {
        this.entityId = entityId;
        this.hasTarget = hasTarget;
        this.targetX = targetX;
        this.targetZ = targetZ;
    }

    /**
     * The read order must match encode exactly, or every later field is misread.
     */
    public SyncSnifferTargetPacket(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        this.hasTarget = buf.readBoolean();
        this.targetX = buf.readInt();
        this.targetZ = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeBoolean(hasTarget);
        buf.writeInt(targetX);
        buf.writeInt(targetZ);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // The update is dropped when there is no client level or the id does not resolve to a
            // Sniffer.
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
                if (entity instanceof Sniffer sniffer) {
                    sniffer.getPersistentData().m_128379_("HasTarget", hasTarget);
                    sniffer.getPersistentData().m_128405_("TargetX", targetX);
                    sniffer.getPersistentData().m_128405_("TargetZ", targetZ);
                }
            }
        });
        // The packet is marked handled at once, before the queued work runs.
        context.setPacketHandled(true);
    }
}
