// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
public class Entity {
    private static int nextId;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private final List<Entity> passengers = new ArrayList<>();
    private int id = nextId++;
    private Entity vehicle;
    private Vec3 delta = Vec3.ZERO;
    private float yRot;
    private Pose pose = Pose.STANDING;
    public double x, y, z, f_19854_, f_19856_;
    public int f_19797_;
    public boolean f_19862_, onGround = true, inWater, inLava, shiftKeyDown, alive = true;
    /**
     * Adds itself to the level's entity list as soon as it is built; in the game a new entity
     * joins the world only when it is added to the level.
     */
    public Entity(Level level) { this.level = level; level.entities.add(this); }
    public void m_8119_() {
        f_19854_ = x;
        f_19856_ = z;
        if (this instanceof LivingEntity living && MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living))) return;
        // Moves by the whole delta with no collision, gravity or friction, unlike the game.
        x += delta.f_82479_;
        y += delta.f_82480_;
        z += delta.f_82481_;
        f_19797_++;
    }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Gives every entity the same box size, where the game sizes it from the entity's dimensions.
     */
    public AABB m_20191_() { return new AABB(x - 0.5, y, z - 0.5, x + 0.5, y + 1.8, z + 0.5); }
    public Vec3 m_20184_() { return delta; }
    public void m_20334_(double x, double y, double z) { delta = new Vec3(x, y, z); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    /**
     * Ignores its argument; the game's method stores it.
     */
    public void m_146926_(float xRot) {}
    public Entity m_20202_() { return vehicle; }
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean m_20329_(Entity vehicle) { this.vehicle = vehicle; vehicle.passengers.add(this); return true; }
    public boolean m_146862_(Predicate<Entity> test) { return passengers.stream().anyMatch(test); }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_20069_() { return inWater; }
    public boolean m_20077_() { return inLava; }
    public boolean m_20096_() { return onGround; }
    public boolean m_6084_() { return alive; }
    public Pose m_20089_() { return pose; }
    public void m_20124_(Pose pose) { this.pose = pose; }
    public void m_274367_(float maxUpStep) {}
    public CompoundTag getPersistentData() { return persistentData; }
}
