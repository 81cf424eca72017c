// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Item {
    final int maxDamage;
    public Item(Properties properties) { maxDamage = properties.durability; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public static class Properties {
        int durability;
        /**
         * Sets only the damage limit; in the game it also limits the stack to one item.
         */
        public Properties m_41503_(int durability) { this.durability = durability; return this; }
    }
}
