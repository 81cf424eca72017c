// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.*;
public class Registries {
    /**
     * Parent registry is null, unlike the game's root key.
     */
    public static final ResourceKey<Registry<Structure>> f_256944_ = new ResourceKey<>(null, new ResourceLocation("worldgen/structure"));
    public static final ResourceKey<Registry<Biome>> f_256952_ = new ResourceKey<>(null, new ResourceLocation("worldgen/biome"));
}
