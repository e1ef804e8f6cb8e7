/*
 * A goal that claims the MOVE flag and whose m_8036_ returns true exactly while the
 * CrookedEntity's frozen state is set, so being frozen is what makes it usable.
 */
package net.aldato.pressure_entities.entity.ai.Crooked;

import java.util.EnumSet;

import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class AdversaryFreezeWhenLookedAtGoal extends Goal {
    private CrookedEntity adversary;

    public AdversaryFreezeWhenLookedAtGoal(CrookedEntity pAdversary) {
        adversary = pAdversary;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_() {
        return adversary.getFrozenState();
    }
}
