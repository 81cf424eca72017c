// Forge stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
public class PlayerInteractEvent {
    public static class EntityInteract extends Event {
        private final Player player;
        private final InteractionHand hand;
        private final Entity target;
        public EntityInteract(Player player, InteractionHand hand, Entity target) { this.player = player; this.hand = hand; this.target = target; }
        public Player getEntity() { return player; }
        public ItemStack getItemStack() { return player.m_21120_(hand); }
        public Entity getTarget() { return target; }
        /**
         * Ignores the result; Forge keeps it as the interaction's outcome when the event is
         * canceled.
         */
        public void setCancellationResult(InteractionResult result) {}
    }
}
