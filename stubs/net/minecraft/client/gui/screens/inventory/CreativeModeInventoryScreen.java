// Minecraft stand-in: the host fills the slots of the selected tab.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class CreativeModeInventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public CreativeModeInventoryScreen(Player player) {
        super(new AbstractContainerMenu(null, 0), player.m_150109_(), Component.m_237113_("Creative"));
        f_97726_ = 195;
        f_97727_ = 136;
    }
}
