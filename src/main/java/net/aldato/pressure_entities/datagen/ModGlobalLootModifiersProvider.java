/*
 * Writes the mod's global loot modifier data. Each entry pairs a name with an
 * AddSusSandItemModifier whose single condition ties it to one archaeology loot table, and every
 * entry passes the ferryman token as the item.
 */
package net.aldato.pressure_entities.datagen;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.item.ModItems;
import net.aldato.pressure_entities.loot.AddSusSandItemModifier;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, PressureEntities.MOD_ID);
    }

    @Override
    protected void start() {
        // The name given to add becomes the modifier's file name, so each name must be unique; the
        // condition matches only when the loot table being rolled has exactly this id, here the
        // desert pyramid one.
        add("ferryman_token_from_sus_sand_desert_temple", new AddSusSandItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("archaeology/desert_pyramid")).m_6409_()
        }, ModItems.FERRYMAN_TOKEN.get()));

        // Same token, matched against the desert well table instead.
        add("ferryman_token_from_sus_sand_desert_well", new AddSusSandItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("archaeology/desert_well")).m_6409_()
        }, ModItems.FERRYMAN_TOKEN.get()));

        // These locations carry no namespace, so they resolve in the minecraft namespace and
        // target the vanilla tables.
        add("ferryman_token_from_sus_sand_trail_common", new AddSusSandItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("archaeology/trail_ruins_common")).m_6409_()
        }, ModItems.FERRYMAN_TOKEN.get()));

        // Last of the four tables; adding another source means another add call with its own
        // unique name.
        add("ferryman_token_from_sus_sand_ocean_ruin_warm", new AddSusSandItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("archaeology/ocean_ruin_warm")).m_6409_()
        }, ModItems.FERRYMAN_TOKEN.get()));
    }
}
