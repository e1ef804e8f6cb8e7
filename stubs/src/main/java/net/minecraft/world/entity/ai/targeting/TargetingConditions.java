// Stand-in for Minecraft 1.20.1 (not the real class): who a mob may take as its target.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    private final double range;
    private final Predicate<LivingEntity> selector;

    public TargetingConditions(double range, Predicate<LivingEntity> selector) {
        this.range = range;
        this.selector = selector;
    }

    public boolean m_26885_(LivingEntity mob, LivingEntity target) {
        if (mob == target || !target.m_6084_()) return false;
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;
        if (selector != null && !selector.test(target)) return false;
        // This stub checks only range here; Minecraft also checks teams, visibility and line of
        // sight.
        return mob == null || mob.m_20280_(target) <= range * range;
    }
}
