// Stand-in for Minecraft 1.20.1 (not the real class): walks towards the target while it is within range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final float within;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.within = within;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && target.m_20280_(mob) <= within * within;
    }

    public boolean m_8045_() { return m_8036_() && !mob.m_21573_().m_26571_(); }

    public void m_8056_() {
        LivingEntity target = mob.m_5448_();
        // Paths right to the target, where Minecraft picks a random spot towards it and fails when
        // none is found.
        mob.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
    }

    public void m_8041_() { mob.m_21573_().m_26573_(); }
}
