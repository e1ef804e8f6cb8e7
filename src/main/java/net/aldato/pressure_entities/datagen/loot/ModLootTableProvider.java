package net.aldato.pressure_entities.datagen.loot;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * Writes the block loot tables of ModBlockLootTables; no table is required beyond those.
 */
public class ModLootTableProvider {
    public static LootTableProvider create(PackOutput output) {
        // There is a single sub-provider entry: ModBlockLootTables, checked against the parameter
        // set given with it.
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_)));
    }
}
