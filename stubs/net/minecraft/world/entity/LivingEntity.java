// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final RandomSource random = new RandomSource();
    public float f_20883_, f_20885_, f_20900_, f_20902_;
    public LivingEntity(Level level) { super(level); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }
    /**
     * Does nothing here; in the game these calls change the entity's state.
     */
    public void m_21190_(InteractionHand hand) {}
    public RandomSource m_217043_() { return random; }
    public void m_6703_(LivingEntity attacker) {}
    public float m_6080_() { return f_20885_; }
    public void m_5616_(float yHeadRot) { f_20885_ = yHeadRot; }
}
