// Minecraft stand-in.
package net.minecraft.world.entity.animal.sniffer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
/**
 * Extends Mob directly and adds nothing, while the game's class extends Animal and has its own
 * behaviour.
 */
public class Sniffer extends Mob {
    public Sniffer(Level level) { super(level); }
}
