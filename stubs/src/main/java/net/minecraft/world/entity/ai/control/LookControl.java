// Stand-in for Minecraft 1.20.1 (not the real class): turns the mob's head and body towards a point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    private Vec3 wanted;

    public LookControl(Mob mob) { this.mob = mob; }

    public void m_24946_(double x, double y, double z) { wanted = new Vec3(x, y, z); }
    public void m_24964_(Vec3 pos) { wanted = pos; }

    public void tick() {
        // Turns at once here; Minecraft turns the head a step per tick.
        if (wanted != null) mob.m_7618_(EntityAnchorArgument.Anchor.EYES, wanted);
        wanted = null;
    }
}
