// Minecraft stand-in.
package net.minecraft.world.item;
public class Items {
    public static final Item f_276594_ = new Item(new Item.Properties());
    public static final Item f_42450_ = new Item(new Item.Properties());
    public static final Item f_42009_ = new Item(new Item.Properties());
}
