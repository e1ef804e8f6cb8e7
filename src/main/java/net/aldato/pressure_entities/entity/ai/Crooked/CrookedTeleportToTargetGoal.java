/*
 * Teleports the CrookedEntity onto its target in one step. It does this only when the entity is
 * not frozen, the target's m_20096_ is true, and the target is farther away than teleportDistance.
 * Because m_8045_ always returns false, each use is a single m_8056_ call.
 */
package net.aldato.pressure_entities.entity.ai.Crooked;

import java.util.EnumSet;

import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class CrookedTeleportToTargetGoal extends Goal {
    private CrookedEntity adversary;
    private int teleportDistance;
    private Vec3 targetPos;

    public CrookedTeleportToTargetGoal(CrookedEntity pAdversary, int pTeleportDistance) {
        adversary = pAdversary;
        teleportDistance = pTeleportDistance;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_() {
        if (adversary.m_5448_() != null && !adversary.getFrozenState()) {
            if (!adversary.m_5448_().m_20096_()) return false;
            targetPos = adversary.m_5448_().m_20182_();
            // Squared comparison: with teleportDistance 20, the target must be more than 400, that
            // is over 20 blocks, away.
            return adversary.m_20182_().m_82557_(targetPos) > (teleportDistance * teleportDistance);
        }
        return false;
    }

    public boolean m_8045_() {
        return false;
    }

    public void m_8056_() {
        adversary.teleportTick = 30;
        adversary.m_146884_(targetPos);
        // getPositionForTeleport is called only after the entity has been moved onto the target;
        // if it returns null, the entity stays at the target's position.
        Vec3 modifiedTeleportPos = adversary.getPositionForTeleport();
        if (modifiedTeleportPos != null) {
            adversary.m_146884_(modifiedTeleportPos);
        }
        adversary.setTeleporting(true);
        // The pity wait grows by twice teleportTick, which is 60 ticks.
        adversary.addPityWaitTime(adversary.teleportTick * 2);
    }
}
