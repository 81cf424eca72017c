// Minecraft stand-in: every key names an entry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
    public <R> Registry<R> m_175515_(ResourceKey<? extends Registry<R>> registry) { return new Registry<>(); }
    /**
     * Any key gives a holder here; Minecraft gives empty for unknown keys.
     */
    public Optional<Holder<T>> m_203636_(ResourceKey<T> key) { return Optional.of(new Holder<>(key)); }
}
