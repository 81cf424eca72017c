// Forge stand-in.
package net.minecraftforge.client.event;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraftforge.eventbus.api.*;
public class ScreenEvent extends Event {
    private final Screen screen;
    public ScreenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }
    public static class Opening extends ScreenEvent {
        public Opening(Screen screen) { super(screen); }
    }
    public static class Init extends ScreenEvent {
        public Init(Screen screen) { super(screen); }
        public static class Post extends Init {
            public Post(Screen screen) { super(screen); }
            public void addListener(AbstractWidget widget) { getScreen().widgets.add(widget); }
        }
    }
}
