/*
 * Builds the biome modifier that adds the nest placed feature to biomes. bootstrap takes biome and
 * placed-feature getters from the context, wraps the nest placement in a Forge add-features
 * modifier, and registers it under ADD_DSB_NESTS, whose id registerKey forms from the mod id.
 */
package net.aldato.pressure_entities.worldgen;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    /**
     * Resolves to the path "add_dsb_nests" under the mod id, in the biome modifier registry.
     */
    public static final ResourceKey<BiomeModifier> ADD_DSB_NESTS = registerKey("add_dsb_nests");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // Targets every biome in BiomeTags.f_207603_ and runs in the vegetal decoration step; the
        // placed feature is fetched only by key, so DSB_NEST_PLACED_KEY must be registered for
        // this reference to resolve.
        context.m_255272_(ADD_DSB_NESTS, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207603_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DSB_NEST_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));
    }

    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation(PressureEntities.MOD_ID, name));
    }
}
