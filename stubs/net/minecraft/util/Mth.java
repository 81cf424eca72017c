// Minecraft stand-in.
package net.minecraft.util;
public class Mth {
    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static float m_14177_(float degrees) { return (degrees % 360 + 540) % 360 - 180; }
    public static float m_14148_(float current, float target, float maxStep) { return current + m_14036_(m_14177_(target - current), -maxStep, maxStep); }
}
