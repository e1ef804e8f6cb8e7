// Stand-in for Minecraft 1.20.1 (not the real class): builds a shaped crafting recipe for data generation.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result, 1);
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        return define(symbol, item(item));
    }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.location().toString());
        return define(symbol, json);
    }

    private ShapedRecipeBuilder define(Character symbol, JsonObject ingredient) {
        if (key.has(symbol.toString())) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.add(symbol.toString(), ingredient);
        return this;
    }

    /**
     * Lacks the game's check that rejects a pattern of one row with one character as better made
     * shapeless, and writes no recipe book "category" property, which the game's shaped recipes
     * carry.
     */
    protected JsonObject json(ResourceLocation id) {
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.has(String.valueOf(c))) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
            }
        }
        for (String symbol : key.keySet()) {
            if (rows.stream().noneMatch(r -> r.contains(symbol))) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        json.add("key", key);
        json.add("result", resultJson());
        return json;
    }
}
