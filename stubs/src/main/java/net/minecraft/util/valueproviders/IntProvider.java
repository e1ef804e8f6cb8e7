// Stand-in for Minecraft 1.20.1 (not the real class): a random int between two bounds.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public record IntProvider(int min, int max) {
    public int m_214085_(RandomSource random) { return min + random.m_188503_(max - min + 1); }
}
