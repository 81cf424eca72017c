/*
 * Draws the sniffer menu screen's background as one texture from the snifferoverhaul assets at
 * textures/gui/sniffer_menu.png, placed at the screen's left and top offsets and sized to its
 * image width and height.
 */
package com.example.examplemod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SnifferScreen extends AbstractContainerScreen<SnifferMenu> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("snifferoverhaul:textures/gui/sniffer_menu.png");

    public SnifferScreen(SnifferMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }
}
