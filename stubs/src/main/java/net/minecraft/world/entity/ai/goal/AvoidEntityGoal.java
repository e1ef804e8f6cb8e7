// Stand-in for Minecraft 1.20.1 (not the real class): moves away from a nearby entity of a class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    private final PathfinderMob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double speedModifier;
    private Vec3 away;

    /**
     * sprintSpeedModifier is ignored in this stub; Minecraft switches to it while the avoided
     * entity is within 7 blocks.
     */
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.speedModifier = walkSpeedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        // This stub takes the first entity in the box, not the nearest, and aims straight away
        // from it, where Minecraft picks a random reachable spot.
        T near = mob.m_9236_().m_45976_(avoidClass, AABB.m_165882_(mob.m_20182_(), maxDist * 2, 6, maxDist * 2)).stream()
                .filter(e -> e != mob).findFirst().orElse(null);
        if (near == null) return false;
        away = mob.m_20182_().add(mob.m_20182_().m_82546_(near.m_20182_()).normalize().m_82490_(maxDist));
        return true;
    }

    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
    public void m_8056_() { mob.m_21573_().m_26519_(away.f_82479_, away.f_82480_, away.f_82481_, speedModifier); }
}
