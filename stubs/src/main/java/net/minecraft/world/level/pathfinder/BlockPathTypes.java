// Stand-in for Minecraft 1.20.1 (not the real class): how a block counts for path finding.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    /**
     * Minecraft has many more types.
     */
    BLOCKED, OPEN, WATER
}
