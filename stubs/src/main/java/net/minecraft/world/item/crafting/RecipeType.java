// Stand-in for Minecraft 1.20.1 (not the real class): the type of a recipe.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
}
