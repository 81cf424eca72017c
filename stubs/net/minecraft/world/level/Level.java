// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    /**
     * Records only the sound name; the player, position, volume and pitch are ignored.
     */
    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    /**
     * Tests against the fixed entity boxes from the Entity stub rather than each entity's real
     * size.
     */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }
    public Entity m_6815_(int id) { return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null); }
    public Registry<?> m_9598_() { return new Registry<>(); }
}
