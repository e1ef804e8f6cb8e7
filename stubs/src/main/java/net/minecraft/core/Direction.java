// Stand-in for Minecraft 1.20.1 (not the real class): the six block face directions.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int dx, dy, dz;

    Direction(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    public BlockPos m_122436_() { return new BlockPos(dx, dy, dz); }
}
