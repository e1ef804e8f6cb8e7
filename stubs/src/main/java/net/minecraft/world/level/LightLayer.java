// Stand-in for Minecraft 1.20.1 (not the real class): sky or block light.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}
