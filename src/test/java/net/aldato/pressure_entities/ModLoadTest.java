/*
 * Checks that loading the mod fills each listed registry with the expected number of entries under
 * the mod's namespace. It also checks that five entity types get attributes and that spawn
 * placements exist for three registered entity types. modEntries does the per-registry count that
 * the single test compares.
 */
package net.aldato.pressure_entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Map;
import java.util.stream.Stream;
import net.aldato.pressure_entities.entity.ModEntities;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The mod as the host loads it: every deferred register filled, attributes and spawn placements set. */
class ModLoadTest {
    /**
     * Only keys whose namespace equals PressureEntities.MOD_ID are counted, so entries from other
     * namespaces in the same registry do not change the result.
     */
    private static long modEntries(Registry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.getNamespace().equals(PressureEntities.MOD_ID)).count();
    }

    @Test
    void loadingFillsEveryRegisterAndSetsAttributesAndSpawnPlacements() {
        // Map.of throws on duplicate keys, so each registry can be listed only once; the numbers
        // are exact counts, so adding or removing one registered entry breaks this test.
        Map<Registry<?>, Integer> expected = Map.of(ForgeRegistries.ITEMS, 18, ForgeRegistries.BLOCKS, 3,
                ForgeRegistries.BLOCK_ENTITY_TYPES, 1, ForgeRegistries.ENTITY_TYPES, 6, ForgeRegistries.SOUND_EVENTS, 3,
                ForgeRegistries.PARTICLE_TYPES, 4, Registry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS), 2,
                ForgeRegistries.RECIPE_SERIALIZERS, 1, Registry.of(Registries.f_279569_), 1, ForgeRegistries.POI_TYPES, 2);
        // The count is widened to long to match modEntries, and the registry key becomes the
        // assertion message, so a failure names the registry whose count differs.
        expected.forEach((registry, count) -> assertEquals((long) count, modEntries(registry), registry.key().toString()));

        Stream.of(ModEntities.SQUIDDLE, ModEntities.SIMPLE_SQUIDDLE, ModEntities.DEEP_SEA_BUNNY, ModEntities.EYEFESTATION_ENTITY, ModEntities.CROOKED)
                .forEach(type -> assertNotNull(type.get().attributes(), type.getId().toString()));
        // The filter keeps every placement whose entity type has a key in the entity-type
        // registry, whatever its namespace, and expects exactly 3 of them.
        assertEquals(3, SpawnPlacements.DATA.keySet().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t) != null).count());
    }
}
