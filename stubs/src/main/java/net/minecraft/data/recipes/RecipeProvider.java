// Stand-in for Minecraft 1.20.1 (not the real class): the data provider that writes the recipes (and their unlock advancements) a subclass builds.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    public CompletableFuture<?> run() {
        Set<ResourceLocation> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.id())) throw new IllegalStateException("Duplicate recipe " + recipe.id());
            DataProvider.save(output.file(PackType.SERVER_DATA, "recipes", recipe.id()), recipe.json()).join();
            DataProvider.save(output.file(PackType.SERVER_DATA, "advancements", recipe.advancementId()), recipe.advancement()).join();
        });
        return CompletableFuture.completedFuture(null);
    }

    public String getName() {
        return "Recipes";
    }

    protected static String m_176632_(ItemLike item) {
        return new ResourceLocation(DataProvider.id(item)).m_135815_();
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static JsonObject m_125977_(ItemLike item) {
        JsonObject predicate = new JsonObject();
        predicate.add("items", new JsonArray());
        predicate.getAsJsonArray("items").add(DataProvider.id(item));
        JsonObject conditions = new JsonObject();
        conditions.add("items", new JsonArray());
        conditions.getAsJsonArray("items").add(predicate);
        JsonObject criterion = new JsonObject();
        criterion.addProperty("trigger", "minecraft:inventory_changed");
        criterion.add("conditions", conditions);
        return criterion;
    }

    protected static void m_258049_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike result, ItemLike material) {
        ShapedRecipeBuilder.m_245327_(category, result).m_126127_('#', material)
                .m_126130_("###").m_126130_("###").m_126130_("###")
                .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(writer);
    }

    /**
     * The recipe name keeps the result's namespace, so "mod:brick_slab" from "mod:bricks" gives
     * "mod:brick_slab_from_bricks_stonecutting"; the game builds the name from item paths only and
     * saves through a single-item stonecutting builder.
     */
    protected static void m_247298_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike result, ItemLike material, int count) {
        new RecipeBuilder(category, result, count) {
            protected JsonObject json(ResourceLocation id) {
                JsonObject json = new JsonObject();
                json.addProperty("type", "minecraft:stonecutting");
                json.add("ingredient", item(material));
                json.addProperty("result", DataProvider.id(result));
                json.addProperty("count", count);
                return json;
            }
        }.m_126132_(m_176602_(material), m_125977_(material))
                .m_176500_(writer, DataProvider.id(result) + "_from_" + m_176632_(material) + "_stonecutting");
    }
}
