// Forge stand-in.
package net.minecraftforge.event;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tab;
    public final List<Item> entries = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tab) { this.tab = tab; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tab; }
    public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
