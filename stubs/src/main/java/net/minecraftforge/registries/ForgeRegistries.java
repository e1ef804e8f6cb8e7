// Stand-in for Forge 47 (not the real class): the game registries the mod registers into.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    /**
     * Fields are Registry objects from Registry.of and only eleven are listed, where Forge types
     * them as IForgeRegistry and offers many more.
     */
    public static final Registry<Block> BLOCKS = Registry.of(ResourceKey.createRegistryKey("block"));
    public static final Registry<Item> ITEMS = Registry.of(ResourceKey.createRegistryKey("item"));
    public static final Registry<EntityType<?>> ENTITY_TYPES = Registry.of(Registries.f_256939_);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = Registry.of(ResourceKey.createRegistryKey("block_entity_type"));
    public static final Registry<SoundEvent> SOUND_EVENTS = Registry.of(ResourceKey.createRegistryKey("sound_event"));
    public static final Registry<ParticleType<?>> PARTICLE_TYPES = Registry.of(ResourceKey.createRegistryKey("particle_type"));
    public static final Registry<PoiType> POI_TYPES = Registry.of(Registries.f_256805_);
    public static final Registry<VillagerProfession> VILLAGER_PROFESSIONS = Registry.of(ResourceKey.createRegistryKey("villager_profession"));
    public static final Registry<PaintingVariant> PAINTING_VARIANTS = Registry.of(ResourceKey.createRegistryKey("painting_variant"));
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = Registry.of(ResourceKey.createRegistryKey("recipe_serializer"));
    public static final Registry<MenuType<?>> MENU_TYPES = Registry.of(ResourceKey.createRegistryKey("menu"));

    public static class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                ResourceKey.createRegistryKey("forge:global_loot_modifier_serializers");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.createRegistryKey("forge:biome_modifier");
    }
}
