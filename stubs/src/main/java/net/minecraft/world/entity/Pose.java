// Stand-in for Minecraft 1.20.1 (not the real class): an entity's pose.
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}
