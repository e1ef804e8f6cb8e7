// Stand-in for Minecraft 1.20.1 (not the real class): a mob's movement control (navigation moves the mob itself here).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob f_24974_;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    /**
     * Does nothing here; in Minecraft this moves the mob.
     */
    public void tick() { }
}
