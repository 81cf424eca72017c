// Minecraft stand-in.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public class Screen {
    public final Component title;
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected Screen(Component title) { this.title = title; }
    /**
     * Empty here; the game's init stores the size and clears old widgets.
     */
    public void init(int width, int height) {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) widget.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return widgets.stream().anyMatch(widget -> widget.m_6375_(mouseX, mouseY, button));
    }
}
