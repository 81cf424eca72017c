// Minecraft stand-in: a sound is its name.
package net.minecraft.sounds;
public class SoundEvents {
    public static final String f_11811_ = "chest equipped";
    public static final String f_12034_ = "saddle equipped";
    public static final String f_12100_ = "carpet equipped";
    public static final String f_12275_ = "arrived";
    public static final String f_144243_ = "tamed";
    public static final String f_271283_ = "sniffer sniffing";
    public static final String f_271300_ = "sniffer found";
    public static final String f_271330_ = "sniffer lost";
    public static final String f_271418_ = "sniffer automatic";
    public static final String f_271535_ = "sniffer manual";
}
