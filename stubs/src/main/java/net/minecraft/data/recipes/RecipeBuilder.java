// Stand-in for Minecraft 1.20.1 (not the real class): what every recipe builder shares: result, group, unlock criteria, saving.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final RecipeCategory category;
    protected final ItemLike result;
    protected final int count;
    private final JsonObject criteria = new JsonObject();
    private String group;

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    protected abstract JsonObject json(ResourceLocation id);

    static JsonObject item(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", DataProvider.id(item));
        return json;
    }

    public RecipeBuilder m_126132_(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    public RecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> output) {
        m_176500_(output, DataProvider.id(result));
    }

    /**
     * A name equal to the default id from the result is accepted here, while the game's builder
     * throws and asks for the one-argument save instead.
     */
    public void m_176500_(Consumer<FinishedRecipe> output, String name) {
        ResourceLocation id = new ResourceLocation(name);
        if (criteria.size() == 0) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = json(id);
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        JsonObject all = criteria.deepCopy();
        JsonObject has = new JsonObject();
        has.addProperty("trigger", "minecraft:recipe_unlocked");
        has.add("conditions", new JsonObject());
        has.getAsJsonObject("conditions").addProperty("recipe", id.toString());
        all.add("has_the_recipe", has);
        advancement.add("criteria", all);
        JsonArray any = new JsonArray();
        all.keySet().forEach(any::add);
        JsonArray requirements = new JsonArray();
        requirements.add(any);
        advancement.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", new JsonArray());
        rewards.getAsJsonArray("recipes").add(id.toString());
        advancement.add("rewards", rewards);
        advancement.addProperty("sends_telemetry_event", false);
        ResourceLocation advancementId = new ResourceLocation(id.getNamespace(),
                "recipes/" + category.name().toLowerCase() + "/" + id.m_135815_());
        output.accept(new FinishedRecipe(id, json, advancementId, advancement));
    }

    protected JsonObject resultJson() {
        JsonObject json = item(result);
        if (count > 1) json.addProperty("count", count);
        return json;
    }
}
