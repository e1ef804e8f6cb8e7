// Stand-in for Minecraft 1.20.1 (not the real class): configuration of the feature that places a single block.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.stateproviders.NoiseProvider;

public record SimpleBlockConfiguration(NoiseProvider toPlace) implements FeatureConfiguration {
}
