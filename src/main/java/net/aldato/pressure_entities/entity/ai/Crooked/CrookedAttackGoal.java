/*
 * Melee goal for a CrookedEntity that does not run while the entity is frozen and uses its own
 * attack countdown in place of the parent's timing. Each m_6739_ call checks reach. In range, it
 * holds the entity still, lets m_8037_ count ticksUntilNextAttack down, raises the attacking flag
 * once the countdown reaches attackDelay, and strikes at zero. Out of range, it restarts the
 * countdown and clears the animation state. performAttack restarts the countdown and resets the
 * entity's grab flag, anger time and pity wait.
 */
package net.aldato.pressure_entities.entity.ai.Crooked;

import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.phys.Vec3;

public class CrookedAttackGoal extends MeleeAttackGoal {
    private final CrookedEntity adversary;
    /**
     * Countdown value at or below which the attack animation begins, so the wind-up always lasts
     * attackDelay ticks before the hit.
     */
    private int attackDelay = 15;
    /**
     * Starts low so the first strike comes soon after the goal starts; m_8056_ puts both values
     * back each time the goal starts.
     */
    private int ticksUntilNextAttack = 5;
    private boolean shouldCountTillNextAttack = false;

    public CrookedAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        this.adversary = (CrookedEntity) pMob;
    }

    @Override
    public boolean m_8036_() {
        return !adversary.getFrozenState() && super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return !adversary.getFrozenState() && super.m_8045_();
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.attackDelay = 15;
        this.ticksUntilNextAttack = 5;
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        if (this.shouldCountTillNextAttack) {
            // Count down, but never below zero
            this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        }
    }

    @Override
    public void m_8041_() {
        adversary.setAttacking(false);
        super.m_8041_();
    }

    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        if (this.isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)){
            this.shouldCountTillNextAttack = true;
            // Zeroing the velocity keeps the entity in place while it winds up within reach.
            adversary.m_20256_(Vec3.f_82478_);

            if (isTimeToStartAttackAnimation()){
                adversary.setAttacking(true);
            }

            if (this.m_25564_()){
                this.f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());
                performAttack(pEnemy);
            }
        } else {
            this.m_25563_();
            this.shouldCountTillNextAttack = false;
            adversary.setAttacking(false);
            adversary.attackAnimationTimeout = 0;
        }
    }

    private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
        return pDistToEnemySqr <= this.m_6639_(pEnemy);
    }

    protected void m_25563_() {
        // The restart value is attackDelay + 5 passed through m_183277_. Before that adjustment it
        // is 20, which leaves 5 ticks until isTimeToStartAttackAnimation turns true and 20 until
        // m_25564_ does.
        this.ticksUntilNextAttack = this.m_183277_(this.attackDelay + 5);
    }

    protected boolean m_25564_() {
        return this.ticksUntilNextAttack <= 0;
    }

    protected boolean isTimeToStartAttackAnimation() {
        return this.ticksUntilNextAttack <= this.attackDelay;
    }

    protected int m_25565_() {
        return this.ticksUntilNextAttack;
    }

    protected void performAttack(LivingEntity pEnemy) {
        // Restarting the countdown before the hit means the next hit needs the full delay again.
        this.m_25563_();
        adversary.m_6674_(InteractionHand.MAIN_HAND);
        adversary.m_7327_(pEnemy);
        adversary.setGrabbing(false);
        adversary.clearAngerTime();
        adversary.setPityWait(80);
    }
}
