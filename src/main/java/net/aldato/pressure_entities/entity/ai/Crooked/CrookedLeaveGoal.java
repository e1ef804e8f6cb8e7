/*
 * Removes the CrookedEntity after it has had no target for the configured number of ticks. m_8056_
 * loads timer from maxWaitingTime, and m_8037_ decrements it. At zero or below, m_8037_ calls
 * m_146870_, first spawning MrLopeeVFX particles when the level's m_5776_ check passes; in that
 * case the level is cast to ClientLevel.
 */
package net.aldato.pressure_entities.entity.ai.Crooked;

import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.aldato.pressure_entities.util.MrLopeeVFX;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.ai.goal.Goal;

public class CrookedLeaveGoal extends Goal {
    private CrookedEntity adversary;
    private int maxWaitingTime;
    private int timer;

    public CrookedLeaveGoal(CrookedEntity pAdversary, int pTime) {
        adversary = pAdversary;
        maxWaitingTime = pTime;
    }

    public boolean m_8036_() {
        return adversary.m_5448_() == null;
    }

    public void m_8056_() {
        this.timer = maxWaitingTime;
    }

    public void m_8037_() {
        --timer;
        if (timer <= 0) {
            if (adversary.m_9236_().m_5776_()) {
                MrLopeeVFX.spawnParticles((ClientLevel) adversary.m_9236_(), adversary.m_20182_(), 1.5, 3, 25);
            }
            adversary.m_146870_();
        }
    }
}
