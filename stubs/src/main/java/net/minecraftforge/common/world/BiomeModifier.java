// Stand-in for Forge 47 (not the real class): a data-driven change to biomes; the stand-in keeps it as data only.
package net.minecraftforge.common.world;

/**
 * Lacks Forge's modify and codec methods.
 */
public interface BiomeModifier {
}
