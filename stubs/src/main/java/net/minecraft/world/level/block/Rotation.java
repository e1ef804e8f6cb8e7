// Stand-in for Minecraft 1.20.1 (not the real class): a clockwise rotation by quarter turns.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction direction) {
        List<Direction> ring = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
        int i = ring.indexOf(direction);
        return i < 0 ? direction : ring.get((i + ordinal()) % 4);
    }
}
