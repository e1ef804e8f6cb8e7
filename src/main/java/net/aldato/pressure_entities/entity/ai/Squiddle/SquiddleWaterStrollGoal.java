package net.aldato.pressure_entities.entity.ai.Squiddle;

import net.aldato.pressure_entities.entity.custom.SquiddleEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/**
 * Steers the squiddle toward a point just under sea level while it is in water, and stops when no
 * target can be found.
 */
public class SquiddleWaterStrollGoal extends Goal {
    private final SquiddleEntity squiddle;
    private final double speedModifier;
    private final int seaLevel;
    private boolean stuck;

    public SquiddleWaterStrollGoal(SquiddleEntity pSquiddle, double pSpeedModifier, int pSeaLevel) {
        this.squiddle = pSquiddle;
        this.speedModifier = pSpeedModifier;
        this.seaLevel = pSeaLevel;
    }

    /**
     * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
     * method as well.
     */
    public boolean m_8036_() {
        boolean isWater = this.squiddle.m_20069_();
        // Strictly below seaLevel - 2. Example: seaLevel 63 means y must be under 61.
        boolean isBelowSeaLevel = this.squiddle.m_20186_() < this.seaLevel - 2;
        return isWater && isBelowSeaLevel;
    }

    /**
     * Returns whether an in-progress goal should continue executing
     */
    public boolean m_8045_() {
        // Once stuck is set, the goal stops even if the start conditions still hold. It clears
        // only on the next start.
        return this.m_8036_() && !this.stuck;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void m_8037_() {
        // A new target is picked only below seaLevel - 1, and only when the condition on
        // m_21573_() holds or the current node is close.
        if (this.squiddle.m_20186_() < this.seaLevel - 1 && (this.squiddle.m_21573_().m_26571_() || this.closeToNextPos())) {
            // The target is biased toward the point at seaLevel - 1 directly above the squiddle,
            // so the stroll drifts upward.
            Vec3 vec3 = DefaultRandomPos.m_148412_(this.squiddle, 4, 8, new Vec3(this.squiddle.m_20185_(), this.seaLevel - 1, this.squiddle.m_20189_()), 1.5707963705062866D);
            if (vec3 == null) {
                // With no candidate position the goal ends on the next continue check instead of
                // retrying every tick.
                this.stuck = true;
                return;
            }

            this.squiddle.m_21573_().m_26519_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, this.speedModifier);
        }
    }

    protected boolean closeToNextPos() {
        Path path = this.squiddle.m_21573_().m_26570_();
        if (path != null) {
            BlockPos blockpos = path.m_77406_();
            if (blockpos != null) {
                // This is a squared distance. Under 4.0 means within 2 blocks of the node.
                double distanceSqr = this.squiddle.m_20275_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_());
                if (distanceSqr < 4.0D) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void m_8056_() {
        // Clears the stuck state from the previous run so the goal can run again.
        this.stuck = false;
    }
}
