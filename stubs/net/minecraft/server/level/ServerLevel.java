// Minecraft stand-in: the host places structures and biomes in `placed`.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.*;
import com.mojang.datafixers.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.*;
public class ServerLevel extends Level {
    public final List<String> particles = new ArrayList<>();
    public final List<Pair<BlockPos, ResourceKey<?>>> placed = new ArrayList<>();
    public ServerLevel() { super(false); }
    public int m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(type); return count; }
    public ServerLevel m_7726_() { return this; }
    public ServerLevel m_8481_() { return this; }
    public Pair<BlockPos, Holder<Structure>> m_223037_(ServerLevel level, HolderSet<Structure> structures, BlockPos from, int radius, boolean skipKnown) {
        // Searches only the placed list by straight-line horizontal distance, ignoring skipKnown.
        return findPlaced(holder -> structures.contents().stream().anyMatch(structure -> structure.key.equals(holder.key)), from, radius * 16.0);
    }
    public Pair<BlockPos, Holder<Biome>> m_215069_(Predicate<Holder<Biome>> biome, BlockPos from, int radius, int horizontalStep, int verticalStep) {
        // Ignores both step sizes and the y coordinate, checking only placed entries.
        return findPlaced(biome, from, radius);
    }
    @SuppressWarnings("unchecked")
    public <T> Pair<BlockPos, Holder<T>> findPlaced(Predicate<Holder<T>> wanted, BlockPos from, double radius) {
        Pair<BlockPos, Holder<T>> nearest = null;
        for (Pair<BlockPos, ResourceKey<?>> place : placed) {
            Holder<T> holder = new Holder<>((ResourceKey<T>) place.getSecond());
            double distance = Math.hypot(place.getFirst().m_123341_() - from.m_123341_(), place.getFirst().m_123343_() - from.m_123343_());
            if (distance <= radius && wanted.test(holder)) { nearest = new Pair<>(place.getFirst(), holder); radius = distance; }
        }
        return nearest;
    }
}
