// Minecraft stand-in.
package net.minecraft.core;
import net.minecraft.resources.*;
public class Holder<T> {
    public final ResourceKey<T> key;
    public Holder(ResourceKey<T> key) { this.key = key; }
    public boolean m_203565_(ResourceKey<T> key) { return this.key.equals(key); }
}
