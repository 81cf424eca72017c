// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;
    protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); this.menu = menu; }
    public void init(int width, int height) { f_97735_ = (width - f_97726_) / 2; f_97736_ = (height - f_97727_) / 2; }
    public T m_6262_() { return menu; }
    public int getGuiLeft() { return f_97735_; }
    public int getGuiTop() { return f_97736_; }
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Draws only the background and widgets, without the slots, items and labels the game's
        // screen also draws.
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
