// Stand-in for Minecraft 1.20.1 (not the real class): takes the nearest entity of a class that the conditions allow as target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    protected final TargetingConditions f_26051_;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, mustSee, null); }

    /**
     * mustSee is ignored in this stub, so targets need no line of sight, unlike Minecraft.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.f_26051_ = new TargetingConditions(mob.attributeValue(Attributes.f_22277_), selector);
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        // Searches on every call, where Minecraft searches on about one call in five.
        m_26073_();
        return found != null;
    }

    protected void m_26073_() {
        double r = mob.attributeValue(Attributes.f_22277_);
        found = mob.m_9236_().m_45976_(targetType, AABB.m_165882_(mob.m_20182_(), r * 2, 8, r * 2)).stream()
                .filter(t -> f_26051_.m_26885_(mob, t)).min(Comparator.comparingDouble(t -> t.m_20280_(mob))).orElse(null);
    }

    public void m_26070_(LivingEntity target) { found = target; }

    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && f_26051_.m_26885_(mob, target);
    }

    public void m_8056_() { mob.m_6710_(found); }
    public void m_8041_() { mob.m_6710_(null); }
}
