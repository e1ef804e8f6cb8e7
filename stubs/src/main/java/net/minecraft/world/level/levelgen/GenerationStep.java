// Stand-in for Minecraft 1.20.1 (not the real class): the steps of world generation.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        /**
         * Minecraft defines more steps, such as UNDERGROUND_ORES.
         */
        VEGETAL_DECORATION
    }
}
