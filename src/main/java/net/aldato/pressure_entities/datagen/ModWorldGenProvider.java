package net.aldato.pressure_entities.datagen;

import java.util.Set;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.damage.ModDamageTypes;
import net.aldato.pressure_entities.worldgen.ModBiomeModifiers;
import net.aldato.pressure_entities.worldgen.ModConfiguredFeatures;
import net.aldato.pressure_entities.worldgen.ModPlacedFeatures;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the bootstrap methods. The configured features come before the placed features that look
 * them up. "minecraft" is listed too, since the gaze radiation damage type key has that namespace.
 */
public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    public ModWorldGenProvider(PackOutput output) {
        super(output, Set.of("minecraft", PressureEntities.MOD_ID));
        // Each add pairs a registry key with the bootstrap that fills it. Keep configured features
        // ahead of placed features.
        add(Registries.f_256911_, ModConfiguredFeatures::bootstrap);
        add(Registries.f_256988_, ModPlacedFeatures::bootstrap);
        add(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);
        // Damage types go through the same provider, so their files are written alongside the
        // world-gen entries.
        add(Registries.f_268580_, ModDamageTypes::bootstrap);
    }
}
