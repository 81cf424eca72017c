// Minecraft stand-in: the one client.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Window window = new Window(427, 240);
    public Level f_91073_;
    public Player f_91074_;
    public Screen screen;
    public ServerPlayer connection;
    public static Minecraft m_91087_() { return INSTANCE; }
    public void setScreen(Screen screen) {
        if (MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(screen))) return;
        this.screen = screen;
        // Null throws here; the game's setScreen(null) closes the open screen instead.
        screen.init(window.m_85445_(), window.m_85446_());
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
    }
}
