// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.resources.*;
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256869_ = tab("tools_and_utilities");
    /**
     * Lists only three tabs; the game has more.
     */
    public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(tab("building_blocks"), tab("combat"), f_256869_);
    private static ResourceKey<CreativeModeTab> tab(String name) { return new ResourceKey<>(null, new ResourceLocation(name)); }
}
