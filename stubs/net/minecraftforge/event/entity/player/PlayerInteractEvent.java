// Forge stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
public class PlayerInteractEvent extends Event {
    private final Player player;
    private final InteractionHand hand;
    public InteractionResult cancellationResult = InteractionResult.PASS;
    public PlayerInteractEvent(Player player, InteractionHand hand) { this.player = player; this.hand = hand; }
    public Player getEntity() { return player; }
    public ItemStack getItemStack() { return player.m_21120_(hand); }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;
        public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand); this.target = target; }
        public Entity getTarget() { return target; }
    }
}
