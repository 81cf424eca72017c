// Minecraft stand-in: the client builds its menu through the type's factory.
package net.minecraft.world.inventory;
import net.minecraftforge.common.extensions.*;
public record MenuType<T extends AbstractContainerMenu>(IForgeMenuType.IContainerFactory<T> factory) {}
