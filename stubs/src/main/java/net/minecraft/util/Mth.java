// Stand-in for Minecraft 1.20.1 (not the real class): math helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact here, unlike the game's table-based sin and cos, so values differ slightly.
     */
    public static float m_14031_(float r) { return (float) Math.sin(r); }
    public static float m_14089_(float r) { return (float) Math.cos(r); }
    public static float m_14036_(float v, float lo, float hi) { return v < lo ? lo : Math.min(v, hi); }
    public static int m_14045_(int v, int lo, int hi) { return v < lo ? lo : Math.min(v, hi); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static float m_14207_(float v) { return v * v; }
    public static int floor(double v) { return (int) Math.floor(v); }

    /** Wraps an angle in degrees to -180..180. */
    public static float m_14177_(float deg) {
        float f = deg % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
}
