// Stand-in for Minecraft 1.20.1 (not the real class): a kind of world generation feature, known by its id.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>("minecraft:simple_block");

    private final String id;

    private Feature(String id) {
        this.id = id;
    }

    public String toString() {
        return id;
    }
}
