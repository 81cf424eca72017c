// Minecraft stand-in: a particle type is its name.
package net.minecraft.core.particles;
public class ParticleTypes {
    public static final String f_123750_ = "heart";
    public static final String f_123762_ = "smoke";
    public static final String f_123797_ = "trail";
}
