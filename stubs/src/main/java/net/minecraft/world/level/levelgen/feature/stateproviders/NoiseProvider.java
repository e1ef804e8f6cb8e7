// Stand-in for Minecraft 1.20.1 (not the real class): picks one of its block states by noise; kept as data.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public record NoiseProvider(long seed, NormalNoise.NoiseParameters noise, float scale, List<BlockState> states) {
}
