/*
 * Moves toward the mob's current target only while that target is farther than keepAway. The
 * parent MoveTowardsTargetGoal handles the pWithin limit and the movement itself.
 */
package net.aldato.pressure_entities.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;

public class EyefestationCampTargetGoal extends MoveTowardsTargetGoal {
    private final PathfinderMob mob;
    private final float keepAway;
    private LivingEntity target;
    public EyefestationCampTargetGoal(PathfinderMob pMob, double pSpeedModifier, float pWithin, float pKeepAway) {
        super(pMob, pSpeedModifier, pWithin);
        this.keepAway = pKeepAway;
        this.mob = pMob;
    }

    public boolean m_8036_() {
        this.target = this.mob.m_5448_();
        // keepAway is squared, so m_20280_ is compared as a squared distance. For example,
        // keepAway 4 gives 16.
        if (this.target != null && this.target.m_20280_(this.mob) > this.keepAway * this.keepAway) {
            return super.m_8036_();
        } else {
            return false;
        }
    }

    public boolean m_8045_() {
        // Uses the target cached by m_8036_ instead of reading it again, so a change of target
        // takes effect only when the goal restarts.
        if (this.target != null && this.target.m_20280_(this.mob) > this.keepAway * this.keepAway) {
            return super.m_8045_();
        } else {
            return false;
        }
    }
}
