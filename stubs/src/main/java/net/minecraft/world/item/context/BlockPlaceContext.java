// Stand-in for Minecraft 1.20.1 (not the real class): a block being placed from an item use.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;

    public BlockPlaceContext(UseOnContext context, BlockPos placePos) {
        super(context.m_43725_(), context.m_43723_(), context.hand(), context.m_43722_(), context.m_8083_(), context.m_43719_());
        this.placePos = placePos;
    }

    @Override
    public BlockPos m_8083_() {
        return placePos;
    }

    // The horizontal direction the player looks in (yaw 0 looks south, 90 west).
    public Direction m_8125_() {
        Player player = m_43723_();
        if (player == null) {
            return Direction.NORTH;
        }
        int quarter = Math.floorMod((int) Math.floor(player.m_146908_() / 90.0 + 0.5), 4);
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[quarter];
    }
}
