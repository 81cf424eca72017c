// Minecraft stand-in.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> type;
    public AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }
    public MenuType<?> m_6772_() { return type; }
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
    public boolean m_6875_(Player player) { return true; }
    /**
     * Fills only empty slots; the game's version first merges into slots already holding the same
     * item.
     */
    protected boolean m_38903_(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        for (int i = 0; i < to - from && !stack.m_41619_(); i++) {
            Slot slot = f_38839_.get(reverse ? to - 1 - i : from + i);
            if (!slot.m_6657_() && slot.m_5857_(stack)) { slot.m_5852_(stack.m_41620_(slot.m_6641_())); moved = true; }
        }
        return moved;
    }
}
