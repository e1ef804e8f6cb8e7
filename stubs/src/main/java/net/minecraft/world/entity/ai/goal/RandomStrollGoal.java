// Stand-in for Minecraft 1.20.1 (not the real class): now and then walks to a random nearby point.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected double f_25726_, f_25727_, f_25728_;
    protected final double speedModifier;
    protected int f_25730_;
    protected boolean f_25731_;
    private final boolean checkNoActionTime;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 120); }
    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) { this(mob, speedModifier, interval, true); }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval, boolean checkNoActionTime) {
        this.f_25725_ = mob;
        this.speedModifier = speedModifier;
        this.f_25730_ = interval;
        this.checkNoActionTime = checkNoActionTime;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        if (!f_25731_) {
            if (checkNoActionTime && f_25725_.m_21216_() >= 100) return false;
            // m_186073_ returns the interval unchanged in this stub, so the roll is 1 in interval
            // per call; Minecraft halves the interval first.
            if (f_25725_.m_217043_().m_188503_(m_186073_(f_25730_)) != 0) return false;
        }
        Vec3 pos = m_7037_();
        if (pos == null) return false;
        f_25726_ = pos.f_82479_;
        f_25727_ = pos.f_82480_;
        f_25728_ = pos.f_82481_;
        f_25731_ = false;
        return true;
    }

    protected Vec3 m_7037_() { return DefaultRandomPos.m_148403_(f_25725_, 10, 7); }
    /**
     * Minecraft also stops when a controlling passenger rides the mob.
     */
    public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_(); }
    public void m_8056_() { f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, speedModifier); }
    public void m_8041_() { f_25725_.m_21573_().m_26573_(); }
}
