// Stand-in for Minecraft 1.20.1 (not the real class): picks a random free spot for a flying mob, along a direction.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class HoverRandomPos {
    public static Vec3 m_148465_(PathfinderMob mob, int horizontal, int vertical, double x, double z, float angle, int maxUp, int minUp) {
        // angle, maxUp and minUp are ignored here, unlike Minecraft.
        return DefaultRandomPos.find(mob, horizontal, vertical, mob.m_20182_().m_82520_(x * horizontal, 0, z * horizontal), false);
    }
}
