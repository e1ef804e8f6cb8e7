// Stand-in for Minecraft 1.20.1 (not the real class): how a block is drawn.
package net.minecraft.world.level.block;

/**
 * Minecraft also has INVISIBLE and ENTITYBLOCK_ANIMATED.
 */
public enum RenderShape {
    MODEL
}
