/*
 * Grab goal for a CrookedEntity. m_8036_ lets it start only when the entity has a target within
 * reach and is not leaving, frozen or attacking. If the target is a player, no other kind of
 * monster nearby may already be targeting that player. m_8056_ gives the target a 22-tick effect,
 * calls m_7618_ on it with the EYES anchor and the entity's m_146892_ position, and sets the
 * grabbing flag. m_8037_ counts grabbingTick down, and m_8045_ keeps the goal running until it
 * reaches zero or the target is lost. m_8041_ then clears the flag.
 */
package net.aldato.pressure_entities.entity.ai.Crooked;

import java.util.List;

import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class CrookedGrabTargetGoal extends Goal {
    private CrookedEntity adversary;
    private int grabbingTick;

    public CrookedGrabTargetGoal(CrookedEntity pAdversary) {
        adversary = pAdversary;
    }

    public boolean m_8036_() {
        if (adversary.m_5448_() == null) return false;
        if (!shouldDisorientPlayer()) return false;
        if (adversary.isTimeToLeave()) return false;
        if (adversary.getFrozenState() || adversary.isAttacking()) return false;
        // The squared value from m_262793_ is compared against getAttackReachSqr, not against the
        // parent melee reach.
        return isEnemyWithinAttackDistance(adversary.m_5448_(), adversary.m_262793_(adversary.m_5448_()));
    }

    public boolean m_8045_() {
        return this.grabbingTick > 0 && adversary.m_5448_() != null;
    }

    public void m_8056_() {
        super.m_8056_();
        LivingEntity pTarget = adversary.m_5448_();
        int grabbingTime = 22;
        // The amplifier is 9 (effect level 10) and it lasts as long as the grab, with particles
        // and icon hidden.
        pTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, grabbingTime, 9, false, false));
        pTarget.m_7618_(EntityAnchorArgument.Anchor.EYES, this.adversary.m_146892_());
        // The same 22 is used for the effect duration and the tick count, so both run out
        // together.
        this.grabbingTick = grabbingTime;
        adversary.setGrabbing(true);
    }

    public void m_8037_() {
        super.m_8037_();
        grabbingTick--;
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        adversary.setGrabbing(false);
    }

    // No grab while another monster nearby is already targeting the player
    private boolean shouldDisorientPlayer() {
        if (adversary.m_5448_() instanceof Player playerTarget) {
            List<Monster> near = playerTarget.m_9236_().m_45976_(Monster.class, AABB.m_165882_(playerTarget.m_20182_(), 10, 10, 10));
            for (Monster pMonster : near) {
                if (!(pMonster instanceof CrookedEntity) && pMonster.m_5448_() != null && pMonster.m_5448_().m_7306_(playerTarget)) {
                    return false;
                }
            }
            return true;
        }
        // Targets that are not players are never blocked by other monsters.
        return true;
    }

    private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
        return pDistToEnemySqr <= this.getAttackReachSqr(pEnemy);
    }

    protected double getAttackReachSqr(LivingEntity pAttackTarget) {
        // Only the entity's own width is squared after scaling; the target's width is added
        // unsquared. For example, two widths of 0.6 give 1.65 squared plus 0.6, which is 3.3225, a
        // reach of about 1.82 blocks.
        return this.adversary.m_20205_() * 2.75F * this.adversary.m_20205_() * 2.75F + pAttackTarget.m_20205_();
    }
}
