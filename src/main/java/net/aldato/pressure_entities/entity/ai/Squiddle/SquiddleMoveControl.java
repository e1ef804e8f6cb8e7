/*
 * Adds a helper that reads the light at a block position as the larger of block light and sky
 * light, where sky light counts only when the level's m_46461_ check passes.
 */
package net.aldato.pressure_entities.entity.ai.Squiddle;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.level.LightLayer;

public class SquiddleMoveControl extends FlyingMoveControl {
    private static int maxLightLevelDiff = 4;

    public SquiddleMoveControl(Mob pMob, int pMaxTurn, boolean pHoversInPlace) {
        super(pMob, pMaxTurn, pHoversInPlace);
    }

    private int getLightLevelAtPos(BlockPos pPos) {
        int lightLevel = 0;
        if (this.f_24974_.m_9236_().m_46461_()) {
            lightLevel = this.f_24974_.m_9236_().m_45517_(LightLayer.SKY, pPos);
        }

        // For example, sky 12 and block 3 give 12, but if the check fails the sky value stays 0
        // and block 3 is returned.
        lightLevel = Math.max(lightLevel, this.f_24974_.m_9236_().m_45517_(LightLayer.BLOCK, pPos));

        return lightLevel;
    }
}
