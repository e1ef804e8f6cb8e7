// Stand-in for Minecraft 1.20.1 (not the real class): a furnace-like recipe; only its serializers' type names are kept, for data generation.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCookingRecipe {
    public record Serializer(String type) implements RecipeSerializer<AbstractCookingRecipe> {
        /**
         * Throws here; the game reads these recipes from JSON.
         */
        public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            throw new UnsupportedOperationException("cooking recipes are not read by the stand-in");
        }

        public AbstractCookingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            throw new UnsupportedOperationException("cooking recipes are not read by the stand-in");
        }

        public void m_6178_(FriendlyByteBuf buffer, AbstractCookingRecipe recipe) {
            throw new UnsupportedOperationException("cooking recipes are not written by the stand-in");
        }
    }
}
