// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
public record HolderSet<T>(List<Holder<T>> contents) {
    @SafeVarargs
    public static <T> HolderSet<T> m_205809_(Holder<T>... holders) { return new HolderSet<>(List.of(holders)); }
}
