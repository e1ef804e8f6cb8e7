// Stand-in for Minecraft 1.20.1 (not the real class): a generated recipe: its JSON and the JSON of the advancement that unlocks it.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation id, JsonObject json, ResourceLocation advancementId, JsonObject advancement) {
}
