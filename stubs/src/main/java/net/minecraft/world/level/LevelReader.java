// Stand-in for Minecraft 1.20.1 (not the real class): read access to a level's blocks, light and entities.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockGetter {
    int m_45517_(LightLayer layer, BlockPos pos);
    int m_46803_(BlockPos pos);
    int m_46849_(BlockPos pos, int skyDarken);
    boolean m_45527_(BlockPos pos);
    DimensionType m_6042_();
    int m_5736_();
    <T extends Entity> List<T> m_45976_(Class<T> type, AABB box);
    boolean isWaterAt(BlockPos pos);
}
