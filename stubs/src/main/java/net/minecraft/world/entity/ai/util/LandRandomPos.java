// Stand-in for Minecraft 1.20.1 (not the real class): picks a random free spot on solid ground near a mob.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    public static Vec3 m_148488_(PathfinderMob mob, int horizontal, int vertical) { return DefaultRandomPos.find(mob, horizontal, vertical, null, true); }
}
