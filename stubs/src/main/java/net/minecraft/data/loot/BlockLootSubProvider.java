// Stand-in for Minecraft 1.20.1 (not the real class): block loot tables for data generation.
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final LootItemCondition.Builder f_243678_ = condition(
            "{condition:'minecraft:match_tool',predicate:{enchantments:[{enchantment:'minecraft:silk_touch',levels:{min:1}}]}}");
    private static final LootItemCondition.Builder SHEARS = condition("{condition:'minecraft:match_tool',predicate:{items:['minecraft:shears']}}");
    private static final LootItemCondition.Builder SURVIVES_EXPLOSION = condition("{condition:'minecraft:survives_explosion'}");
    private final Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();

    /**
     * Both arguments are ignored here; the game keeps the explosion-resistant items so that
     * explosion handling skips them.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, Object enabledFeatures) {
    }

    /**
     * Conditions built here only carry their JSON, and their test fails for every context, unlike
     * the game's conditions, which check the tool or the explosion.
     */
    private static LootItemCondition.Builder condition(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        return () -> LootItemCondition.of(object, context -> false);
    }

    protected abstract void m_245660_();

    /**
     * Empty here, so generate's missing-table check passes unless a subclass overrides this;
     * Forge's version returns every registered block.
     */
    protected Iterable<Block> getKnownBlocks() {
        return List.of();
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        tables.put(new ResourceLocation(DataProvider.id(block).replace(":", ":blocks/")), factory.apply(block));
    }

    protected void m_245724_(Block block) {
        m_246481_(block, b -> single(LootItem.m_79579_(b).m_79080_(SURVIVES_EXPLOSION)));
    }

    protected LootTable.Builder m_245929_(Block block) {
        return single(LootItem.m_79579_(block).m_79080_(SHEARS));
    }

    protected LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder otherwise) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:alternatives");
        JsonArray children = new JsonArray();
        children.add(LootItem.m_79579_(block).m_79080_(f_243678_).toJson());
        children.add(otherwise.toJson());
        json.add("children", children);
        return single(new LootPoolEntryContainer.Builder(json));
    }

    /**
     * Only entry builders get the decay function and the item is never checked; the game's version
     * skips explosion-resistant items and takes any builder that accepts functions.
     */
    protected <T> T m_246108_(ItemLike item, T builder) {
        if (builder instanceof LootPoolEntryContainer.Builder entry) {
            JsonObject decay = new JsonObject();
            decay.addProperty("function", "minecraft:explosion_decay");
            entry.m_79078_(() -> decay);
        }
        return builder;
    }

    private static LootTable.Builder single(LootPoolEntryContainer.Builder entry) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(entry));
    }

    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        tables.clear();
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = new ResourceLocation(DataProvider.id(block).replace(":", ":blocks/"));
            if (!tables.containsKey(id)) throw new IllegalStateException("Missing loot table for block " + id);
        }
        tables.forEach((id, table) -> output.accept(id, table.toJson("minecraft:block")));
    }
}
