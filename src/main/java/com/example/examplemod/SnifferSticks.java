/*
 * Registers two items that each carry 100 durability and one search target for SnifferStickItem:
 * the trail ruins stick gets a structure key and a null biome key, the cherry grove stick a biome
 * key and a null structure key.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SnifferSticks {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SnifferOverhaul.MODID);

    /**
     * A location written without a namespace, like trail_ruins, falls in the minecraft namespace.
     */
    public static final RegistryObject<Item> TRAIL_RUINS_STICK = ITEMS.register("trail_ruins_stick",
            () -> new SnifferStickItem(new Item.Properties().m_41503_(100),
                    ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("trail_ruins")), null));

    public static final RegistryObject<Item> CHERRY_GROVE_STICK = ITEMS.register("cherry_grove_stick",
            () -> new SnifferStickItem(new Item.Properties().m_41503_(100),
                    null, ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("cherry_grove"))));
}
