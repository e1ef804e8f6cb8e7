// Stand-in for Minecraft 1.20.1 (not the real class): a water mob on land walks to nearby water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class TryFindWaterGoal extends Goal {
    private final PathfinderMob mob;

    public TryFindWaterGoal(PathfinderMob mob) { this.mob = mob; }

    public boolean m_8036_() { return mob.m_20096_() && !mob.m_20069_(); }

    public void m_8056_() {
        BlockPos at = mob.m_20183_();
        for (int dx = -2; dx <= 2; dx++) for (int dy = -1; dy <= 1; dy++) for (int dz = -2; dz <= 2; dz++) {
            BlockPos p = at.offset(dx, dy, dz);
            if (mob.m_9236_().isWaterAt(p)) {
                mob.m_21573_().m_26519_(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5, 1.0);
                return;
            }
        }
    }
}
