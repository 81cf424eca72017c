/*
 * On the client only, links the sniffer menu type to SnifferScreen during mod setup; the link is
 * queued with enqueueWork so it runs on the main thread instead of inside Forge's parallel setup.
 */
package com.example.examplemod;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = SnifferOverhaul.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(MenuInit.SNIFFER_MENU.get(), SnifferScreen::new));
    }
}
