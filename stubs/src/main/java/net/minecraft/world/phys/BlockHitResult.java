// Stand-in for Minecraft 1.20.1 (not the real class): a ray clip that hit a block face, or missed.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos pos;
    private final boolean miss;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean miss) {
        super(location);
        this.direction = direction;
        this.pos = pos;
        this.miss = miss;
    }

    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
    public BlockPos getBlockPos() { return pos; }
    public Direction getDirection() { return direction; }
}
