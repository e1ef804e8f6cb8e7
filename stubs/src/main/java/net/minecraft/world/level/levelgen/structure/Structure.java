// Stand-in for Minecraft 1.20.1 (not the real class): a structure; only used as a registry type.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
