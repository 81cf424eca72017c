// Forge stand-in.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.eventbus.api.*;
public class RenderGuiOverlayEvent extends Event {
    public static class Post extends RenderGuiOverlayEvent {
        private final Window window;
        private final GuiGraphics guiGraphics;
        private final VanillaGuiOverlay overlay;
        /**
         * Takes no partial tick, which Forge's event carries.
         */
        public Post(Window window, GuiGraphics guiGraphics, VanillaGuiOverlay overlay) { this.window = window; this.guiGraphics = guiGraphics; this.overlay = overlay; }
        public Window getWindow() { return window; }
        public GuiGraphics getGuiGraphics() { return guiGraphics; }
        public VanillaGuiOverlay getOverlay() { return overlay; }
    }
}
