// Stand-in for Minecraft 1.20.1 (not the real class): reads a recipe from JSON and moves it over the network.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T> {
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = new AbstractCookingRecipe.Serializer("minecraft:smelting");
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = new AbstractCookingRecipe.Serializer("minecraft:blasting");

    T m_6729_(ResourceLocation id, JsonObject json);

    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
