// Minecraft stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.*;
public abstract class AbstractWidget {
    private final int x, y;
    private boolean hovered;
    public int f_93618_, f_93619_;
    public boolean f_93623_ = true, f_93624_ = true;
    protected AbstractWidget(int x, int y, int width, int height) { this.x = x; this.y = y; f_93618_ = width; f_93619_ = height; }
    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public boolean m_198029_() { return hovered; }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        hovered = isMouseOver(mouseX, mouseY);
        m_87963_(graphics, mouseX, mouseY, partialTick);
    }
    protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Ignores the button; the game's widgets accept only a valid click button and play a click
        // sound.
        if (!f_93623_ || !f_93624_ || !isMouseOver(mouseX, mouseY)) return false;
        m_5691_();
        return true;
    }
    public abstract void m_5691_();
    private boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_; }
}
