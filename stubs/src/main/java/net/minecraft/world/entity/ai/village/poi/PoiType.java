// Stand-in for Minecraft 1.20.1 (not the real class): a point-of-interest type: the block states that count as it.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> states, int maxTickets, int validRange) {
}
