// Minecraft stand-in.
package net.minecraft.network.chat;
import net.minecraft.*;
public record Component(String getString) {
    public static Component m_237113_(String text) { return new Component(text); }
    /**
     * Ignores the style, unlike the game.
     */
    public Component m_130940_(ChatFormatting style) { return this; }
}
