/*
 * A melee goal for EyefestationEntity that replaces the parent's cooldown with its own countdown.
 * This lets the attack animation flag come on before the hit. While the target is in reach, each
 * tick lowers ticksUntilNextAttack. At attackDelay or below, the entity is flagged as attacking.
 * At 0, the mob looks at the target, swings and hits, and the countdown resets to
 * m_183277_(attackDelay + 15). Example: from 15, the flag comes on after 5 counted ticks and the
 * hit lands after 15.
 */
package net.aldato.pressure_entities.entity.ai;

import net.aldato.pressure_entities.entity.custom.EyefestationEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class EyefestationAttackGoal extends MeleeAttackGoal {
    private final EyefestationEntity entity;
    private int attackDelay = 10;
    private int ticksUntilNextAttack = 15;
    private boolean shouldCountTillNextAttack = false;

    public EyefestationAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        // The cast throws ClassCastException if pMob is not an EyefestationEntity.
        this.entity = ((EyefestationEntity) pMob);
    }

    @Override
    public void m_8056_() {
        // Restores the countdown to 15 and the delay to 10 on each start, so every new engagement
        // repeats the 5-tick wait before the animation flag.
        super.m_8056_();
        this.attackDelay = 10;
        this.ticksUntilNextAttack = 15;
    }

    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        if (isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
            shouldCountTillNextAttack = true;
            if (isTimeToStartAttackAnimation()) {
                this.entity.setAttacking(true);
            }

            if (m_25564_()) {
                this.f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());
                performAttack(pEnemy);
            }
        } else {
            // Out of reach, the countdown is reset and counting stops, so it does not drain while
            // chasing. The attacking flag and the entity's attackAnimationTimeout are also
            // cleared.
            m_25563_();
            shouldCountTillNextAttack = false;
            this.entity.setAttacking(false);
            this.entity.attackAnimationTimeout = 0;
        }
    }

    private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
        return pDistToEnemySqr <= m_6639_(pEnemy);
    }

    protected void m_25563_() {
        // With attackDelay 10 this passes 25 to m_183277_.
        this.ticksUntilNextAttack = this.m_183277_(this.attackDelay + 15);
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
        // The countdown is reset before the swing, so the animation threshold is not met again
        // until the counter drops back to attackDelay.
        this.m_25563_();
        this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
        this.f_25540_.m_7327_(pEnemy);
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        if (shouldCountTillNextAttack) {
            // Math.max holds the counter at 0 instead of letting it go negative while the mob
            // waits in reach for m_25564_ to pass.
            this.ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        }
    }

    @Override
    public void m_8041_() {
        // Clears the attacking flag before the parent stop, so the entity is not left flagged once
        // the goal ends.
        entity.setAttacking(false);
        super.m_8041_();
    }
}
