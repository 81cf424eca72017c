/*
 * Registers the sniffer menu type through a deferred register. Its client factory rebuilds a
 * SnifferMenu from the open-screen buffer, so the server has to write the sniffer's entity id as
 * the first int there, and that id must resolve to a Sniffer in the player's level.
 */
package com.example.examplemod;

import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MenuInit {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, SnifferOverhaul.MODID);

    // The client reads the sniffer's id from the open-screen data
    public static final RegistryObject<MenuType<SnifferMenu>> SNIFFER_MENU = MENUS.register("sniffer_menu",
            () -> IForgeMenuType.create((id, inv, buf) -> new SnifferMenu(id, inv, (Sniffer) inv.f_35978_.m_9236_().m_6815_(buf.readInt()))));
}
