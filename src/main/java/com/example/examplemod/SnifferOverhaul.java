/*
 * Mod entry point that wires everything up during construction. The MenuInit and SnifferSticks
 * deferred registers go on the mod bus, SnifferInteractionLogic's handlers on the Forge bus, then
 * NetworkSetup and Config register, and every SnifferSticks item is added to one creative tab.
 */
package com.example.examplemod;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

@Mod(SnifferOverhaul.MODID)
public class SnifferOverhaul {
    public static final String MODID = "snifferoverhaul";

    public SnifferOverhaul(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        MenuInit.MENUS.register(modEventBus);
        SnifferSticks.ITEMS.register(modEventBus);
        
        // Registering the class rather than an instance hooks only its static @SubscribeEvent
        // methods.
        MinecraftForge.EVENT_BUS.register(SnifferInteractionLogic.class);
        
        NetworkSetup.register();
        Config.register();

        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Tabs are matched by key; every other tab is skipped.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            for (RegistryObject<Item> item : SnifferSticks.ITEMS.getEntries()) {
                event.accept(item);
            }
        }
    }
}
