// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
public class LivingChangeTargetEvent extends Event {
    /**
     * With no setter, listeners cannot replace the new target as they can in Forge.
     */
    private final LivingEntity newTarget;
    public LivingChangeTargetEvent(LivingEntity newTarget) { this.newTarget = newTarget; }
    public LivingEntity getNewTarget() { return newTarget; }
}
