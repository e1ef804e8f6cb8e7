// Stand-in for Minecraft 1.20.1 (not the real class): chases the target and hits it when in reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * Accepts any live target at once, where Minecraft rechecks only every 20 ticks and needs a
     * path to the target.
     */
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    public boolean m_8045_() {
        LivingEntity target = f_25540_.m_5448_();
        // Unlike Minecraft, this never stops for a creative or spectator player or for a target
        // outside the restriction area.
        return target != null && target.m_6084_() && (followingTargetEvenIfNotSeen || !f_25540_.m_21573_().m_26571_());
    }

    public void m_8056_() {
        LivingEntity target = f_25540_.m_5448_();
        f_25540_.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
        ticksUntilNextAttack = 0;
    }

    public void m_8041_() { f_25540_.m_21573_().m_26573_(); }

    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) return;
        f_25540_.m_21563_().m_24946_(target.m_20185_(), target.m_20188_(), target.m_20189_());
        // Re-paths every tick, where Minecraft waits between path recalculations.
        f_25540_.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        m_6739_(target, f_25540_.m_262793_(target));
    }

    protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
        if (distToEnemySqr <= m_6639_(enemy) && m_25564_()) {
            m_25563_();
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(enemy);
        }
    }

    protected void m_25563_() { ticksUntilNextAttack = m_183277_(20); }
    protected boolean m_25564_() { return ticksUntilNextAttack <= 0; }
    protected int m_25565_() { return ticksUntilNextAttack; }

    protected double m_6639_(LivingEntity target) {
        return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
    }
}
