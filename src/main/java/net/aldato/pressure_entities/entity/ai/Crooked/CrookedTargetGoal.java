/*
 * Replaces the parent's nearest-target search with a lookup of the player whose UUID the
 * CrookedEntity stores, claiming only the TARGET flag. m_26073_ finds that player in the level.
 * The player becomes the target if f_26051_ accepts them and m_7500_ is false. When m_7500_ or
 * m_5833_ is true, the target and the stored UUID are both cleared, so that player is not looked
 * up again.
 */
package net.aldato.pressure_entities.entity.ai.Crooked;

import java.util.EnumSet;
import java.util.UUID;

import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

public class CrookedTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    protected CrookedEntity adversary;
    protected LivingEntity target;

    public CrookedTargetGoal(CrookedEntity pAdversary, Class<T> pTargetType, boolean pMustSee){
        super(pAdversary, pTargetType, pMustSee);
        this.adversary = pAdversary;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    protected void m_26073_() {
        UUID targetUUID = adversary.getTargetUUID();
        if (targetUUID != null) {
            // A stored UUID whose player is not found in the level leaves the current target
            // unchanged.
            Player targetedPlayer = adversary.m_9236_().m_46003_(targetUUID);
            if (targetedPlayer != null) {
                if (f_26051_.m_26885_(adversary, targetedPlayer) && !targetedPlayer.m_7500_()) {
                    // INFO: setTarget()
                    m_26070_(targetedPlayer);
                }
                // This check also runs after a target was just set. A player for whom m_5833_ is
                // true but m_7500_ is false is set and then dropped in the same call.
                if (targetedPlayer.m_7500_() || targetedPlayer.m_5833_()) {
                    // INFO: setTarget()
                    m_26070_(null);
                    adversary.setTargetUUID(null);
                }
            }
        }
    }
}
