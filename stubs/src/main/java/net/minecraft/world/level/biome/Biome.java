// Stand-in for Minecraft 1.20.1 (not the real class): a biome; only used as a registry type.
package net.minecraft.world.level.biome;

public final class Biome {
}
