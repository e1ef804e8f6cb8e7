/*
 * Defines the configured feature that places the nest block. bootstrap builds the nest's block
 * state, wraps it in a simple-block configuration with a noise-based state provider, and stores it
 * under DSB_NEST_KEY through the generic register helper.
 */
package net.aldato.pressure_entities.worldgen;

import java.util.List;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.block.ModBlocks;
import net.aldato.pressure_entities.block.custom.DSBNestBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.NoiseProvider;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> DSB_NEST_KEY = registerKey("dsb_nest_key");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context){
        // Both WATERLOGGED and STARTING_DSB are set true, so every nest this feature places starts
        // waterlogged and with STARTING_DSB on.
        BlockState DSBNestBlockstate = ModBlocks.DSB_NEST.get().m_49966_()
                .m_61124_(DSBNestBlock.WATERLOGGED, true)
                .m_61124_(DSBNestBlock.STARTING_DSB, true);
        // NoiseProvider picks a state from its list using seeded noise; with one state listed
        // there is nothing else to choose, so every block placed is the nest state above.
        register(context, DSB_NEST_KEY, Feature.f_65741_, new SimpleBlockConfiguration(
                new NoiseProvider(
                        3590824,
                        new NormalNoise.NoiseParameters(0, 1.f),
                        0.020833334F,
                        List.of(DSBNestBlockstate)
                )
        ));
    }

    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name){
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation(PressureEntities.MOD_ID, name));
    }

    /**
     * The generic bounds tie the configuration type to the feature's type, so a mismatched pair
     * fails to compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> pContext,
                                                                                          ResourceKey<ConfiguredFeature<?, ?>> pKey, F pFeature, FC pConfiguration) {
        pContext.m_255272_(pKey, new ConfiguredFeature<>(pFeature, pConfiguration));
    }
}
