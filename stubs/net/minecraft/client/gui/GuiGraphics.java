// Minecraft stand-in: records draws and missing textures.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.resources.*;
public class GuiGraphics {
    public record Drawn(ResourceLocation texture, int x, int y) {}
    public final List<Drawn> drawn = new ArrayList<>();
    public final List<ResourceLocation> missing = new ArrayList<>();
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blit(texture, x, y);
    }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { blit(texture, x, y); }
    /**
     * Fill only records its first corner; the game paints the rectangle in that color.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { drawn.add(new Drawn(null, x1, y1)); }
    private void blit(ResourceLocation texture, int x, int y) {
        drawn.add(new Drawn(texture, x, y));
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.m_135815_()) == null) missing.add(texture);
    }
}
