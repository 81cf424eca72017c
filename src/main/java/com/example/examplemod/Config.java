/*
 * Builds a server-type Forge config spec with two bounded integer search limits grouped under one
 * section. The static block fills the value handles and spec once, and register hands the spec to
 * Forge.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class Config {

    public static final ForgeConfigSpec SERVER_SPEC;

    /**
     * Defaults to 100, accepted range 10 to 500.
     */
    public static final ForgeConfigSpec.IntValue MAX_STRUCTURE_RANGE;
    /**
     * Defaults to 6400, accepted range 100 to 20000.
     */
    public static final ForgeConfigSpec.IntValue MAX_BIOME_RANGE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Both values are defined between push and pop, so their keys sit inside this section.
        builder.push("Sniffer Search Settings");

        MAX_STRUCTURE_RANGE = builder
                .comment("Maximum search radius for structures (in chunks). Vanilla default is usually 100.")
                .defineInRange("maxStructureRange", 100, 10, 500);

        MAX_BIOME_RANGE = builder
                .comment("Maximum search radius for biomes (in blocks). Vanilla default is usually 6400.")
                .defineInRange("maxBiomeRange", 6400, 100, 20000);

        builder.pop();

        // build comes last, so the spec includes every value defined above.
        SERVER_SPEC = builder.build();
    }

    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SERVER_SPEC);
    }
}
