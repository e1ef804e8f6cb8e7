/*
 * Tests the modifiers that hand out the ferryman token. AddSusSandItemModifier, built in code and
 * decoded from its JSON resource, must change only the pyramid table's loot. AddItemModifier adds
 * rather than replaces, also after a codec round trip. Each roll wraps items in single stacks and
 * reads back the items in order.
 */
package net.aldato.pressure_entities.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.InputStreamReader;
import java.util.List;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootTableIdCondition;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The ferryman token modifiers: the pyramid's as the provider builds it and as its generated JSON reads back. */
class LootModifierTest {
    /**
     * The contexts differ only in loot table id; the well is the case the pyramid condition
     * rejects.
     */
    static final LootContext PYRAMID = new LootContext(new ResourceLocation("archaeology/desert_pyramid"));
    static final LootContext WELL = new LootContext(new ResourceLocation("archaeology/desert_well"));

    /**
     * A single LootTableIdCondition for the pyramid table, built anew on each call.
     */
    static LootItemCondition[] pyramid() {
        return new LootItemCondition[] {new LootTableIdCondition.Builder(new ResourceLocation("archaeology/desert_pyramid")).m_6409_()};
    }

    /**
     * The result is compared in order, so a replaced first stack and an appended stack give
     * different lists.
     */
    static List<Item> roll(IGlobalLootModifier modifier, LootContext context, Item... loot) {
        ObjectArrayList<ItemStack> stacks = new ObjectArrayList<>();
        for (Item item : loot) stacks.add(new ItemStack(item));
        return modifier.apply(stacks, context).stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    @SuppressWarnings("unchecked")
    void pyramidModifierAndItsGeneratedJsonTurnOnlyPyramidLootIntoTheToken() throws Exception {
        Item token = ModItems.FERRYMAN_TOKEN.get();
        JsonObject json;
        // A missing resource leaves a null stream, and the InputStreamReader constructor then
        // throws NullPointerException.
        try (var in = new InputStreamReader(getClass().getResourceAsStream(
                "/data/pressure_entities/loot_modifiers/ferryman_token_from_sus_sand_desert_temple.json"))) {
            json = JsonParser.parseReader(in).getAsJsonObject();
        }
        // The serializer codec is found by the JSON's type field, so that field must name a
        // registered serializer.
        Codec<? extends IGlobalLootModifier> codec = Registry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .get(new ResourceLocation(json.get("type").getAsString()));
        // The code-built and decoded modifiers must give the same results.
        for (IGlobalLootModifier modifier : new IGlobalLootModifier[] {new AddSusSandItemModifier(pyramid(), token), codec.decode(json)}) {
            assertEquals(List.of(token), roll(modifier, PYRAMID, Items.f_42398_));
            assertEquals(List.of(Items.f_42398_), roll(modifier, WELL, Items.f_42398_));
        }
    }

    @Test
    void susSandTakesTheSingleStacksPlaceOrFillsAnEmptyRollWhileAddItemAdds() {
        Item token = ModItems.FERRYMAN_TOKEN.get();
        IGlobalLootModifier susSand = new AddSusSandItemModifier(pyramid(), token);
        // Worked case: with stacks of f_42398_ and f_42416_, the token replaces only the first,
        // and an empty roll gets one token.
        assertEquals(List.of(token, Items.f_42416_), roll(susSand, PYRAMID, Items.f_42398_, Items.f_42416_));
        assertEquals(List.of(token), roll(susSand, PYRAMID));
        AddItemModifier add = new AddItemModifier(pyramid(), token);
        // AddItemModifier keeps the existing stack and appends the token after it.
        assertEquals(List.of(Items.f_42398_, token), roll(add, PYRAMID, Items.f_42398_));
        // The cast is unchecked because codec() returns a wildcard type; encoding and then
        // decoding must keep the condition and the item.
        assertEquals(List.of(Items.f_42398_, token), roll(add.codec().decode(((Codec<AddItemModifier>) add.codec()).encode(add)), PYRAMID, Items.f_42398_));
    }
}
