// Stand-in for Minecraft 1.20.1 (not the real class): a step that decides where a placed feature goes.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
