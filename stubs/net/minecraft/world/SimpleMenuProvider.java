// Minecraft stand-in.
package net.minecraft.world;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public record SimpleMenuProvider(MenuConstructor menu, Component m_5446_) {
    public interface MenuConstructor { AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player); }
}
