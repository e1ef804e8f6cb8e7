/*
 * Registers the codecs that read the mod's global loot modifiers, under the ids add_item and
 * add_sus_sand_item, through one deferred register keyed to the mod id. Nothing is registered
 * until register attaches that register to the mod event bus.
 */
package net.aldato.pressure_entities.loot;

import com.mojang.serialization.Codec;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS
            = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, PressureEntities.MOD_ID);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM = LOOT_MODIFIER_SERIALIZERS.register("add_item",
            AddItemModifier.CODEC);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_SUS_SAND_ITEM = LOOT_MODIFIER_SERIALIZERS.register("add_sus_sand_item",
            AddSusSandItemModifier.CODEC);
    /**
     * Must run on the mod event bus during mod setup; until it does, both RegistryObject fields
     * stay unresolved.
     */
    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
