// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();
    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean value && value; }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    /**
     * Missing key gives null here; the game's getUUID throws.
     */
    public UUID m_128342_(String key) { return (UUID) values.get(key); }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
}
