// Stand-in for Minecraft 1.20.1 (not the real class): a dimension's settings (the stand-in runs only the overworld).
package net.minecraft.world.level.dimension;

import net.minecraft.util.valueproviders.IntProvider;

public record DimensionType(boolean f_63858_, int m_223570_, IntProvider m_223569_) {
    public static final DimensionType OVERWORLD = new DimensionType(true, 0, new IntProvider(0, 7));
}
