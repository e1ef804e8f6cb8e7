// Stand-in for Minecraft 1.20.1 (not the real class): an integer block position.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(BlockPos pos) { this(pos.x, pos.y, pos.z); }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
    }

    public static BlockPos containing(Position p) { return m_274561_(p.m_7096_(), p.m_7098_(), p.m_7094_()); }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    public net.minecraft.world.phys.Vec3 m_252807_() { return new net.minecraft.world.phys.Vec3(x + 0.5, y + 0.5, z + 0.5); }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_121955_(BlockPos d) { return offset(d.x, d.y, d.z); }
    public BlockPos m_5484_(Direction d, int n) { return offset(d.dx * n, d.dy * n, d.dz * n); }
    public BlockPos m_121945_(Direction d) { return m_5484_(d, 1); }
    public BlockPos m_7494_() { return m_121945_(Direction.UP); }
    public BlockPos m_7495_() { return m_121945_(Direction.DOWN); }

    public double m_123331_(BlockPos o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_123314_(BlockPos o, double d) { return m_123331_(o) < d * d; }

    public boolean m_203195_(Position p, double d) {
        double dx = x + 0.5 - p.m_7096_(), dy = y + 0.5 - p.m_7098_(), dz = z + 0.5 - p.m_7094_();
        return dx * dx + dy * dy + dz * dz < d * d;
    }

    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return (y + z * 31) * 31 + x; }
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
