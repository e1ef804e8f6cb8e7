// Stand-in for Minecraft 1.20.1 (not the real class): now and then looks at the nearest entity of a class.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance, probability;
    private Entity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { this(mob, lookAtType, lookDistance, 0.02F); }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.probability = probability;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    public boolean m_8036_() {
        if (mob.m_217043_().m_188501_() >= probability) return false;
        // Unlike Minecraft, the mob's current target is not preferred; the nearest matching entity
        // is always picked.
        lookAt = mob.m_9236_().m_45976_(lookAtType, AABB.m_165882_(mob.m_20182_(), lookDistance * 2, 6, lookDistance * 2)).stream()
                .filter(e -> e != mob).min(Comparator.comparingDouble(e -> e.m_20280_(mob))).orElse(null);
        return lookAt != null;
    }

    public boolean m_8045_() { return lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0; }
    public void m_8056_() { lookTime = 40 + mob.m_217043_().m_188503_(40); }
    public void m_8041_() { lookAt = null; }

    public void m_8037_() {
        mob.m_21563_().m_24946_(lookAt.m_20185_(), lookAt.m_20188_(), lookAt.m_20189_());
        lookTime--;
    }
}
