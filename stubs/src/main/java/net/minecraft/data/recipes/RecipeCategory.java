// Stand-in for Minecraft 1.20.1 (not the real class): the recipe book category a generated recipe is filed under.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, DECORATIONS, REDSTONE, COMBAT, MISC
}
