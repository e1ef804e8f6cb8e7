/*
 * A random-stroll goal whose target search first tries a hover position around the mob's view
 * direction and otherwise falls back to an air-or-water position.
 */
package net.aldato.pressure_entities.entity.ai.Squiddle;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.AirAndWaterRandomPos;
import net.minecraft.world.entity.ai.util.HoverRandomPos;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class SquiddleRandomFlyingGoal extends RandomStrollGoal {
    public SquiddleRandomFlyingGoal(PathfinderMob pMob, double pSpeedModifier) {
        super(pMob, pSpeedModifier);
    }

    /**
     * Returns null when both searches fail, which leaves the stroll goal with no target on this
     * attempt.
     */
    @Override
    @Nullable
    protected Vec3 m_7037_() {
        // Only the x and z parts of the view vector are passed on, as a horizontal heading, and
        // both searches get pi/2 radians as their angle.
        Vec3 viewVector = this.f_25725_.m_20252_(0.0F);
        Vec3 hoverPos = HoverRandomPos.m_148465_(this.f_25725_, 8, 7, viewVector.f_82479_, viewVector.f_82481_, 1.5707964F, 3, 1);
        // Fall back to an air or water position when no hover position is found
        return hoverPos != null ? hoverPos : AirAndWaterRandomPos.m_148357_(this.f_25725_, 8, 4, -2, viewVector.f_82479_, viewVector.f_82481_, 1.5707963705062866D);
    }
}
