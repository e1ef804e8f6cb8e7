// Stand-in for Minecraft 1.20.1 (not the real class): read and write access to a level.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public interface LevelAccessor extends LevelReader {
    Difficulty m_46791_();
}
