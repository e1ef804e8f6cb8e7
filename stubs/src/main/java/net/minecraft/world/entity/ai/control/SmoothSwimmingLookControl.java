// Stand-in for Minecraft 1.20.1 (not the real class): look control of a swimming mob.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
    /**
     * maxYRotFromCenter is ignored here, unlike Minecraft.
     */
    public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) { super(mob); }
}
