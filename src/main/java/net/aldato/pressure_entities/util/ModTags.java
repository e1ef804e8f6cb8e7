/*
 * Builds tag keys under the mod namespace, grouped by registry: items and entity types have keys,
 * while blocks and structures only have builders. Each key comes from the mod id plus a path name,
 * so the matching tag data must use the same paths.
 */
package net.aldato.pressure_entities.util;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ModTags {
    public static class Blocks {
        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation(PressureEntities.MOD_ID, name));
        }
    }

    public static class Items {
        public static final TagKey<Item> BUCKET_HOLDING_DSB = tag("bucket_holding_dsb");
        public static final TagKey<Item> ALL_HIDES = tag("all_hides");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation(PressureEntities.MOD_ID, name));
        }
    }

    public static class Structures {
        private static TagKey<Structure> tag(String name) {
            // Turns the location into its string form, which create parses back into a
            // ResourceLocation with the same namespace and path as building it directly.
            return create(String.valueOf(new ResourceLocation(PressureEntities.MOD_ID, name)));
        }

        private static TagKey<Structure> create(String name) {
            return TagKey.m_203882_(Registries.f_256944_, new ResourceLocation(name));
        }
    }
    public static class EntityTypes {
        public static final TagKey<EntityType<?>> PRESSURE_ENTITY_TAG = tag("pressure_entity_tag");

        private static TagKey<EntityType<?>> tag(String name) {
            return create(String.valueOf(new ResourceLocation(PressureEntities.MOD_ID, name)));
        }

        private static TagKey<EntityType<?>> create(String name) {
            // Binds the key to the registry given by Registries.f_256939_, which the
            // TagKey<EntityType<?>> return type requires to be the entity type registry.
            return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(name));
        }
    }
}
