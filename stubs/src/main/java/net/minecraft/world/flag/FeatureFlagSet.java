// Stand-in for Minecraft 1.20.1 (not the real class): a set of feature flags.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
