package net.aldato.pressure_entities.worldgen;

import java.util.List;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModPlacedFeatures {
    /**
     * The id is pressure_entities:dsb_nest_placed, and anything naming this placed feature by id
     * must match it.
     */
    public static final ResourceKey<PlacedFeature> DSB_NEST_PLACED_KEY = registerKey("dsb_nest_placed");

    /**
     * Data-generation entry point; the configured nest must be bootstrapped first, since it is
     * looked up here by key.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // No placement modifiers: the feature is placed as configured, without rarity or height
        // filters.
        register(context, DSB_NEST_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.DSB_NEST_KEY), List.of());
    }

    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation(PressureEntities.MOD_ID, name));
    }

    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
                                 Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers) {
        // List.copyOf stores an unmodifiable copy, so later changes to the caller's list do not
        // alter the registered feature.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
