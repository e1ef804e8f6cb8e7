// Stand-in for Minecraft 1.20.1 (not the real class): a random number source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    private RandomSource(Random random) { this.random = random; }

    public static RandomSource m_216327_() { return new RandomSource(new Random()); }

    public int m_188503_(int bound) { return random.nextInt(bound); }
    public boolean m_188499_() { return random.nextBoolean(); }
    public float m_188501_() { return random.nextFloat(); }
    public double nextDouble() { return random.nextDouble(); }
}
