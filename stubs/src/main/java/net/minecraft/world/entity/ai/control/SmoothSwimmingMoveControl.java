// Stand-in for Minecraft 1.20.1 (not the real class): move control of a swimming mob.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingMoveControl extends MoveControl {
    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeed, float outsideWaterSpeed, boolean applyGravity) {
        // All turn and speed limits are ignored here, unlike Minecraft.
        super(mob);
    }
}
