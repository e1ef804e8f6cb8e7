// Stand-in for Minecraft 1.20.1 (not the real class): picks a random free spot near a mob.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) { return find(mob, horizontal, vertical, null, false); }

    public static Vec3 m_148412_(PathfinderMob mob, int horizontal, int vertical, Vec3 towards, double angle) {
        // angle is ignored here; Minecraft keeps spots within that angle.
        return find(mob, horizontal, vertical, towards, false);
    }

    /** Up to ten random spots within the ranges (leaning towards a point if given); the first that is free, and on land the ground below the top of the range. */
    static Vec3 find(PathfinderMob mob, int horizontal, int vertical, Vec3 towards, boolean land) {
        Level level = mob.m_9236_();
        for (int i = 0; i < 10; i++) {
            double x = mob.m_20185_(), y = mob.m_20186_(), z = mob.m_20189_();
            if (towards != null) {
                Vec3 d = towards.m_82546_(mob.m_20182_());
                double l = Math.min(d.m_82553_(), horizontal);
                if (l > 0) {
                    Vec3 s = d.normalize().m_82490_(l * mob.m_217043_().nextDouble());
                    x += s.f_82479_;
                    y += s.f_82480_;
                    z += s.f_82481_;
                }
            } else {
                x += mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal;
                z += mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal;
            }
            y += land ? vertical : mob.m_217043_().m_188503_(2 * vertical + 1) - vertical;
            BlockPos p = BlockPos.m_274561_(x, y, z);
            while (land && p.m_123342_() > mob.m_20186_() - vertical && free(level, p.m_7495_())) p = p.m_7495_();
            if (!mob.isWithinRestriction(p) || !free(level, p) || !free(level, p.m_7494_())) continue;
            if (land && !level.m_8055_(p.m_7495_()).m_60783_(level, p.m_7495_(), Direction.UP)) continue;
            // Takes the first free spot; Minecraft scores all ten tries and keeps the best.
            return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
        }
        return null;
    }

    static boolean free(Level level, BlockPos p) { return level.m_8055_(p).m_60812_(level, p).m_83281_(); }
}
