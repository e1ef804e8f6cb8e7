// Stand-in for Minecraft 1.20.1 (not the real class): what kind of path is asked for.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
    LAND, WATER, AIR
}
