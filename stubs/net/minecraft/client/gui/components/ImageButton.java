// Minecraft stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
public class ImageButton extends AbstractWidget {
    public interface OnPress { void onPress(ImageButton button); }
    private final ResourceLocation texture;
    private final OnPress onPress;
    public ImageButton(int x, int y, int width, int height, int u, int v, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, OnPress onPress) {
        super(x, y, width, height);
        this.texture = texture;
        this.onPress = onPress;
    }
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Ignores u, v and the hover offset, which the game uses to pick the image.
        graphics.m_280218_(texture, m_252754_(), m_252907_(), 0, 0, f_93618_, f_93619_);
    }
    public void m_5691_() { onPress.onPress(this); }
}
