// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    public boolean creative;
    public Component actionBarMessage;
    public Player(Level level) { super(level); }
    /**
     * Keeps only the latest action-bar message and drops chat messages.
     */
    public void m_5661_(Component message, boolean actionBar) { if (actionBar) actionBarMessage = message; }
    public boolean m_7500_() { return creative; }
    public Inventory m_150109_() { return inventory; }
}
