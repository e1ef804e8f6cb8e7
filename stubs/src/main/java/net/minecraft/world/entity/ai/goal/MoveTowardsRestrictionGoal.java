// Stand-in for Minecraft 1.20.1 (not the real class): walks back into the mob's restriction area.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsRestrictionGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    public MoveTowardsRestrictionGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() { return !mob.isWithinRestriction(mob.m_20183_()); }
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }

    /**
     * Heads straight for the restriction center, where Minecraft picks a random spot towards it.
     */
    public void m_8056_() {
        BlockPos c = mob.restrictCenter();
        mob.m_21573_().m_26519_(c.m_123341_() + 0.5, c.m_123342_(), c.m_123343_() + 0.5, speedModifier);
    }
}
