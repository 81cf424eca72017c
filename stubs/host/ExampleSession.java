// Stand-in host: starts the mod and plays one short session; it gives only input, and what it prints the mod computed.
package host;
import com.example.examplemod.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
public class ExampleSession {
    public static void main(String[] args) throws Exception {
        Session game = new Session();
        game.place(60, Registries.f_256944_, "trail_ruins");
        System.out.println("Tamed after " + game.tame(new ItemStack(Items.f_276594_, 64)) + " pods: " + game.level.particles);
        game.interact(game.player, new ItemStack(Items.f_42450_));
        game.client.setScreen(new InventoryScreen(game.localPlayer));
        game.client.screen.m_6375_(game.client.screen.widgets.get(0).m_252754_(), game.client.screen.widgets.get(0).m_252907_(), 0);
        System.out.println(game.player.actionBarMessage.getString().replaceAll("§.", ""));
        game.ride();
        game.client.setScreen(new InventoryScreen(game.localPlayer));
        System.out.println("Riding; the inventory opens the " + game.client.screen.title.getString() + " menu");
        game.use(SnifferSticks.TRAIL_RUINS_STICK.get());
        for (int tick = 40; game.walk(40) == 40 && !game.hud().isEmpty(); tick += 40) {
            System.out.printf("Tick %d: sniffer at x %.1f facing %.0f, radar dot %s%n", tick, game.sniffer.x, game.sniffer.m_146908_(), game.hud().get(1).texture());
        }
        System.out.printf("Arrived at x %.1f: %s%n", game.sniffer.x, game.level.sounds);
    }
}
