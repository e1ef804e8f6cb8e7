/*
 * Ends the entity's visit with a salute. Once isTimeToLeave is set and the target is within
 * saluteMaxDistance, m_8056_ sets saluteTick to 45, sets the saluting flag and makes the entity
 * look at the target's position. m_8045_ keeps the goal running while saluteTick stays positive
 * and a target exists. saluteTick is not decremented in this class.
 */
package net.aldato.pressure_entities.entity.ai.Crooked;

import java.util.EnumSet;

import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class CrookedSaluteGoal extends Goal {
    private CrookedEntity adversary;
    private int saluteMaxDistance;
    private Vec3 targetPos;

    public CrookedSaluteGoal(CrookedEntity pAdversary, int pMaxDist) {
        adversary = pAdversary;
        saluteMaxDistance = pMaxDist;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET, Goal.Flag.MOVE));
    }

    public boolean m_8036_() {
        if (adversary.m_5448_() == null) return false;
        if (!adversary.isTimeToLeave()) return false;
        if (adversary.getFrozenState()) return false;
        // The target position is cached here so m_8056_ can look at the same point that passed the
        // distance check.
        targetPos = adversary.m_5448_().m_20182_();
        // Squared distances are compared, so with saluteMaxDistance 8 the entity must be under 64,
        // that is closer than 8 blocks.
        return adversary.m_20182_().m_82557_(targetPos) < (saluteMaxDistance * saluteMaxDistance);
    }

    public boolean m_8045_() {
        return adversary.saluteTick > 0 && adversary.m_5448_() != null;
    }

    public void m_8056_() {
        adversary.saluteTick = 45;
        adversary.setSaluting(true);
        adversary.m_21563_().m_24964_(targetPos);
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        // Only a finished salute drops the rewards
        if (adversary.saluteTick <= 0) {
            adversary.dropRewards();
            // A salute cut short because the target was lost leaves the entity alive and without
            // rewards.
            adversary.m_146870_();
        }
    }
}
