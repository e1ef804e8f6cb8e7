// Stand-in for Minecraft 1.20.1 (not the real class): takes whoever last hurt the mob as its target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;
    private LivingEntity handled;

    /**
     * toIgnoreDamage is ignored here; Minecraft skips attackers of those classes.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && attacker != handled && attacker.m_6084_();
    }

    public boolean m_8045_() { return mob.m_5448_() != null && mob.m_5448_().m_6084_(); }

    public void m_8056_() {
        handled = mob.getLastHurtByMob();
        mob.m_6710_(handled);
    }

    public void m_8041_() { mob.m_6710_(null); }
}
