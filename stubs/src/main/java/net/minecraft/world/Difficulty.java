// Stand-in for Minecraft 1.20.1 (not the real class): game difficulty.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, NORMAL
}
