// Stand-in for Minecraft 1.20.1 (not the real class): keeps a mob afloat in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
    }

    /**
     * Lava does not count here, unlike Minecraft, where it does.
     */
    public boolean m_8036_() { return mob.m_20069_(); }

    public void m_8037_() { mob.m_20256_(mob.m_20184_().m_82520_(0, 0.04, 0)); }
}
