// Stand-in for Minecraft 1.20.1 (not the real class): noise; only its parameters are kept, as data.
package net.minecraft.world.level.levelgen.synth;

import java.util.Arrays;
import java.util.List;

public class NormalNoise {
    public record NoiseParameters(int firstOctave, List<Double> amplitudes) {
        public NoiseParameters(int firstOctave, double... amplitudes) {
            this(firstOctave, Arrays.stream(amplitudes).boxed().toList());
        }
    }
}
