/*
 * A wander goal for DeepSeaBunnyEntity. When the bunny has a nest position, it first tries a
 * random target drawn around that nest and falls back to the inherited m_7037_ position. Otherwise
 * it uses m_7037_ directly. The start check writes the chosen point into the inherited coordinate
 * fields f_25726_, f_25727_ and f_25728_, which the parent goal then uses. It also clears
 * f_25731_.
 */
package net.aldato.pressure_entities.entity.ai;

import java.util.EnumSet;

import net.aldato.pressure_entities.entity.custom.DeepSeaBunnyEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class DSBRandomStrollGoal extends RandomStrollGoal {
    DeepSeaBunnyEntity bunny;
    public DSBRandomStrollGoal(DeepSeaBunnyEntity pMob, double pSpeedModifier) {
        super(pMob, pSpeedModifier, 120, true);
        this.bunny = pMob;
        // Claims only the MOVE flag, so the goal competes only with other goals that also claim
        // movement.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.f_25725_.m_20160_()) {
            return false;
        } else {
            // When f_25731_ is false, the goal starts only if m_21216_ is below 100 and a random
            // int bounded by m_186073_(f_25730_) comes out as 0. When f_25731_ is true, both
            // checks are skipped.
            if (!this.f_25731_) {
                if (this.f_25725_.m_21216_() >= 100) {
                    return false;
                }

                if (this.f_25725_.m_217043_().m_188503_(m_186073_(this.f_25730_)) != 0) {
                    return false;
                }
            }

            // Prefer a spot near the nest, falling back to a plain random position
            Vec3 targetedPosition;
            if (bunny.getNestPos() != null) {
                // Queries DefaultRandomPos with 5, 6, the nest's m_252807_ vector and 1.0. A null
                // result falls back to m_7037_, as if there were no nest.
                targetedPosition = DefaultRandomPos.m_148412_(bunny, 5, 6, bunny.getNestPos().m_252807_(), 1.0d);

                if (targetedPosition == null) {
                    targetedPosition = this.m_7037_();
                }
            } else {
                targetedPosition = this.m_7037_();
            }


            // A null target from either path cancels the start. On success, f_25731_ is reset so
            // the next attempt goes through the checks again.
            if (targetedPosition == null) {
                return false;
            } else {
                this.f_25726_ = targetedPosition.f_82479_;
                this.f_25727_ = targetedPosition.f_82480_;
                this.f_25728_ = targetedPosition.f_82481_;
                this.f_25731_ = false;
                return true;
            }
        }
    }
}
