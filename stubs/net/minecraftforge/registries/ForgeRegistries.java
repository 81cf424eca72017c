// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<MenuType<?>> MENU_TYPES = new Registry<>();
    public static class Registry<T> {
        final Map<ResourceLocation, T> values = new HashMap<>();
        /**
         * Unknown ids give null; Forge's item registry gives air.
         */
        public T getValue(ResourceLocation id) { return values.get(id); }
    }
}
