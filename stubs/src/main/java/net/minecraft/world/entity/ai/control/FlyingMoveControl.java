// Stand-in for Minecraft 1.20.1 (not the real class): move control of a flying mob, which takes away its gravity.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        // Gravity goes off for good and hoversInPlace is ignored; Minecraft switches gravity while
        // moving.
        mob.setNoGravity(true);
    }
}
