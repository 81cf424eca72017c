// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public record HolderSet<T>(List<Holder<T>> contents) {
    @SafeVarargs
    public static <T> HolderSet<T> m_205809_(Holder<T>... holders) { return new HolderSet<>(List.of(holders)); }
    public boolean contains(ResourceKey<?> key) { return contents.stream().anyMatch(holder -> holder.key.equals(key)); }
}
