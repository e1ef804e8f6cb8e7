// Stand-in for Minecraft 1.20.1 (not the real class): picks a random free spot in air or water, along a direction.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AirAndWaterRandomPos {
    public static Vec3 m_148357_(PathfinderMob mob, int horizontal, int vertical, int yOffset, double x, double z, double angle) {
        // angle is ignored here; Minecraft keeps spots within that angle of the direction.
        return DefaultRandomPos.find(mob, horizontal, vertical, mob.m_20182_().m_82520_(x * horizontal, yOffset, z * horizontal), false);
    }
}
