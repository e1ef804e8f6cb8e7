// Stand-in for Minecraft 1.20.1 (not the real class): keys of the registries the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.Structure;

public class Registries {
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = ResourceKey.createRegistryKey("entity_type");
    public static final ResourceKey<Registry<PoiType>> f_256805_ = ResourceKey.createRegistryKey("point_of_interest_type");
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.createRegistryKey("creative_mode_tab");
    public static final ResourceKey<Registry<DamageType>> f_268580_ = ResourceKey.createRegistryKey("damage_type");
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_256911_ = ResourceKey.createRegistryKey("worldgen/configured_feature");
    public static final ResourceKey<Registry<PlacedFeature>> f_256988_ = ResourceKey.createRegistryKey("worldgen/placed_feature");
    public static final ResourceKey<Registry<Biome>> f_256952_ = ResourceKey.createRegistryKey("worldgen/biome");
    public static final ResourceKey<Registry<Structure>> f_256944_ = ResourceKey.createRegistryKey("worldgen/structure");
}
