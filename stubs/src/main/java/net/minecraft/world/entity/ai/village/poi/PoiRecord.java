// Stand-in for Minecraft 1.20.1 (not the real class): one point of interest: a position and its type.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;

public record PoiRecord(BlockPos m_27257_, Holder<PoiType> type) {
}
