// Minecraft stand-in: nothing dies here, so drop chances are not kept.
package net.minecraft.world.entity;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
public class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation();
    private LivingEntity target;
    public Mob(Level level) { super(level); }
    public LivingEntity m_5448_() { return target; }
    /**
     * Sets the argument unless a listener cancels; with no setter on the event, a listener cannot
     * choose a different target as in Forge.
     */
    public void m_6710_(LivingEntity target) { if (!MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(target))) this.target = target; }
    public void m_21409_(EquipmentSlot slot, float chance) {}
    public PathNavigation m_21573_() { return navigation; }
    public static class PathNavigation {
        public boolean moving;
        public void m_26573_() { moving = false; }
    }
}
