// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count, damage;
    private CompoundTag tag;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item m_41720_() { return m_41619_() ? null : item; }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public int getDamageValue() { return damage; }
    public void m_41774_(int amount) { count -= amount; }
    public ItemStack m_41620_(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        // The copy shares the same tag object, so a change to one stack's tag shows in the other;
        // the game copies the tag.
        copy.tag = tag;
        return copy;
    }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    /**
     * Makes no creative-mode, side or enchantment checks before adding damage, unlike the game.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) { onBroken.accept(entity); m_41774_(1); damage = 0; }
    }
}
