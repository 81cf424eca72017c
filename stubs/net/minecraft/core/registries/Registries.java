// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.*;
public class Registries {
    public static final ResourceKey<Registry<Structure>> f_256944_ = root("worldgen/structure");
    public static final ResourceKey<Registry<Biome>> f_256952_ = root("worldgen/biome");
    private static <T> ResourceKey<Registry<T>> root(String name) {
        return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name));
    }
}
