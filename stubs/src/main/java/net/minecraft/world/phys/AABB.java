// Stand-in for Minecraft 1.20.1 (not the real class): an axis-aligned bounding box.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public static AABB m_165882_(Vec3 center, double dx, double dy, double dz) {
        return new AABB(center.f_82479_ - dx / 2, center.f_82480_ - dy / 2, center.f_82481_ - dz / 2,
                center.f_82479_ + dx / 2, center.f_82480_ + dy / 2, center.f_82481_ + dz / 2);
    }

    public AABB m_165893_(double maxY) { return new AABB(minX, minY, minZ, maxX, maxY, maxZ); }

    public AABB move(double x, double y, double z) {
        return new AABB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public AABB expandTowards(double x, double y, double z) {
        return new AABB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
                maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    /** How far the moving box may travel along the axis (0 x, 1 y, 2 z) before touching this box. */
    public double clipMove(AABB moving, int axis, double d) {
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        double[] mlo = {moving.minX, moving.minY, moving.minZ}, mhi = {moving.maxX, moving.maxY, moving.maxZ};
        for (int i = 0; i < 3; i++) if (i != axis && (mhi[i] <= lo[i] + 1.0E-7 || mlo[i] >= hi[i] - 1.0E-7)) return d;
        if (d > 0 && mhi[axis] <= lo[axis] + 1.0E-7) return Math.min(d, lo[axis] - mhi[axis]);
        if (d < 0 && mlo[axis] >= hi[axis] - 1.0E-7) return Math.max(d, hi[axis] - mlo[axis]);
        return d;
    }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY
                && minZ < o.maxZ && maxZ > o.minZ;
    }

    public Vec3 center() { return new Vec3((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2); }

    /** Slab clip of the segment from a to b; the fraction along it where the box is entered. */
    public Optional<Double> clip(Vec3 a, Vec3 b) {
        // Minecraft's clip returns the hit point rather than a fraction, and gives nothing when
        // the segment starts inside the box; here such a start gives 0.
        double t0 = 0, t1 = 1;
        double[] from = {a.f_82479_, a.f_82480_, a.f_82481_}, d = {b.f_82479_ - a.f_82479_, b.f_82480_ - a.f_82480_, b.f_82481_ - a.f_82481_};
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (from[i] < lo[i] || from[i] > hi[i]) return Optional.empty();
            } else {
                double s = (lo[i] - from[i]) / d[i], e = (hi[i] - from[i]) / d[i];
                t0 = Math.max(t0, Math.min(s, e));
                t1 = Math.min(t1, Math.max(s, e));
                if (t0 > t1) return Optional.empty();
            }
        }
        return Optional.of(t0);
    }
}
