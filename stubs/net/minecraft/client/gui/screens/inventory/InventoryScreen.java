// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    /**
     * Takes the open menu, not the inventory menu.
     */
    public InventoryScreen(Player player) { super(player.f_36096_, player.m_150109_(), Component.m_237113_("Inventory")); }
}
