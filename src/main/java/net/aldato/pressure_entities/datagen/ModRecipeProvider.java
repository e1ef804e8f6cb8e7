/*
 * Generates the mod's recipe data. The overriding method m_245200_ writes two shaped recipes to
 * the consumer it is given. The static helpers build recipe families from a material: block
 * condensing, armor and tool sets, stairs, slabs, doors, trapdoors, fences, gates, buttons, plates
 * and cooking. Each helper pushes every recipe it finishes into the same consumer. Every builder
 * chain sets an unlock criterion keyed on an input item before finishing. Both cooking helpers go
 * through one loop that writes one recipe per input, with an id built from the result, a suffix
 * and that input.
 */
package net.aldato.pressure_entities.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.block.ModBlocks;
import net.aldato.pressure_entities.item.ModItems;
import net.aldato.pressure_entities.util.ModTags;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Overrides the base provider's hook; only recipes finished into pWriter here are written.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // The grid puts one 'I' top-centre, two 'I' at the sides of the middle row, and two 'I'
        // around the '#' below. That is five Items.f_42416_ and one Blocks.f_50335_ for one
        // DSB_WARREN, unlocked by Items.f_42416_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.DSB_WARREN.get())
                .m_126130_(" I ")
                .m_126130_("I I")
                .m_126130_("I#I")
                .m_126127_('I', Items.f_42416_)
                .m_126127_('#', Blocks.f_50335_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(pWriter);
        // Two rows of width three make one MODIFIED_DSB_BUCKET: DSB_BUCKET top-centre, then '#'
        // flanked by two Items.f_42529_. m_206416_ binds '#' to the tag ModTags.Items.ALL_HIDES
        // rather than to a single item. The criterion is keyed on DSB_BUCKET.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MODIFIED_DSB_BUCKET.get())
                .m_126130_(" U ")
                .m_126130_("P#P")
                .m_126127_('P', Items.f_42529_)
                .m_126127_('U', ModItems.DSB_BUCKET.get())
                .m_206416_('#', ModTags.Items.ALL_HIDES)
                .m_126132_(m_176602_(ModItems.DSB_BUCKET.get()), m_125977_(ModItems.DSB_BUCKET.get()))
                .m_176498_(pWriter);
    }

    /**
     * Writes two recipes: m_258049_ makes condensed from material, and the shapeless recipe turns
     * one condensed back into 9 material.
     */
    protected static void condenseToBlockRecipe(Item material, ItemLike condensed, Consumer<FinishedRecipe> pWriter) {
        m_258049_(pWriter, RecipeCategory.BUILDING_BLOCKS, condensed, material);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, material, 9)
                .m_126209_(condensed)
                .m_126132_(m_176602_(condensed), m_125977_(condensed))
                .m_176498_(pWriter);
    }

    /**
     * Material counts per piece: helmet 5, chestplate 8, leggings 7, boots 4. Each piece yields
     * one item and unlocks on material.
     */
    protected static void armorSetRecipes(Item material, Item helmet, Item chestplate, Item leggings, Item boots, Consumer<FinishedRecipe> pWriter) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, helmet)
                .m_126130_("SSS")
                .m_126130_("S S")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, chestplate)
                .m_126130_("S S")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, leggings)
                .m_126130_("SSS")
                .m_126130_("S S")
                .m_126130_("S S")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, boots)
                .m_126130_("S S")
                .m_126130_("S S")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * All five tools use RecipeCategory.COMBAT, and '/' is always Items.f_42398_. Material plus
     * '/' counts are: sword 2+1, pickaxe 3+2, axe 3+2, shovel 1+2, hoe 2+2. The patterns of width
     * one or two are narrower than the crafting grid, so they match at any column.
     */
    protected static void toolSetRecipes(Item material, Item sword, Item pickaxe, Item axe, Item shovel, Item hoe, Consumer<FinishedRecipe> pWriter) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, sword)
                .m_126130_("S")
                .m_126130_("S")
                .m_126130_("/")
                .m_126127_('S', material)
                .m_126127_('/', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, pickaxe)
                .m_126130_("SSS")
                .m_126130_(" / ")
                .m_126130_(" / ")
                .m_126127_('S', material)
                .m_126127_('/', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, axe)
                .m_126130_("SS")
                .m_126130_("S/")
                .m_126130_(" /")
                .m_126127_('S', material)
                .m_126127_('/', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, shovel)
                .m_126130_("S")
                .m_126130_("/")
                .m_126130_("/")
                .m_126127_('S', material)
                .m_126127_('/', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, hoe)
                .m_126130_("SS")
                .m_126130_(" /")
                .m_126130_(" /")
                .m_126127_('S', material)
                .m_126127_('/', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * Six material in a staircase yield 4 stairs. When stoneType is true, m_247298_ adds a second
     * recipe with trailing argument 1. stoneType is a boxed Boolean, so null throws
     * NullPointerException when the if unboxes it.
     */
    protected static void stairsRecipe(ItemLike material, Block stairs, Consumer<FinishedRecipe> pWriter, Boolean stoneType) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, stairs, 4)
                .m_126130_("  S")
                .m_126130_(" SS")
                .m_126130_("SSS")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        if (stoneType) {
            m_247298_(pWriter, RecipeCategory.BUILDING_BLOCKS, stairs, material, 1);
        }
    }

    /**
     * One row of 3 material yields 6 slabs. The extra m_247298_ recipe passes 2, and a null
     * stoneType fails as in stairsRecipe.
     */
    protected static void slabRecipe(ItemLike material, Block slab, Consumer<FinishedRecipe> pWriter, Boolean stoneType) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, slab, 6)
                .m_126130_("SSS")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        if (stoneType) {
            m_247298_(pWriter, RecipeCategory.BUILDING_BLOCKS, slab, material, 2);
        }
    }

    /**
     * A 2x3 block of 6 material yields 3 doors.
     */
    protected static void doorRecipe(ItemLike material, Block door, Consumer<FinishedRecipe> pWriter) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, door, 3)
                .m_126130_("SS")
                .m_126130_("SS")
                .m_126130_("SS")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * Two rows of 3, so 6 material, yield 2 trapdoors.
     */
    protected static void trapdoorRecipe(ItemLike material, Block trapdoor, Consumer<FinishedRecipe> pWriter) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, trapdoor, 2)
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * 4 material and 2 Items.f_42398_ yield 3 fences under MISC. The optional m_247298_ recipe is
     * filed under BUILDING_BLOCKS instead.
     */
    protected static void fenceRecipe(ItemLike material, Block fence, Consumer<FinishedRecipe> pWriter, Boolean stoneType) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, fence, 3)
                .m_126130_("S/S")
                .m_126130_("S/S")
                .m_126127_('S', material)
                .m_126127_('/', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        if (stoneType) {
            m_247298_(pWriter, RecipeCategory.BUILDING_BLOCKS, fence, material, 1);
        }
    }

    /**
     * 2 material down the middle, with four Items.f_42398_ beside them, yield one gate.
     */
    protected static void fenceGateRecipe(ItemLike material, Block gate, Consumer<FinishedRecipe> pWriter, Boolean stoneType) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, gate)
                .m_126130_("/S/")
                .m_126130_("/S/")
                .m_126127_('S', material)
                .m_126127_('/', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
        if (stoneType) {
            m_247298_(pWriter, RecipeCategory.BUILDING_BLOCKS, gate, material, 1);
        }
    }

    /**
     * Shapeless: a single material yields one button.
     */
    protected static void buttonRecipe(ItemLike material, Block button, Consumer<FinishedRecipe> pWriter) {
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, button)
                .m_126209_(material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * Two material side by side yield one plate. The one-row, two-column pattern fits anywhere in
     * the grid.
     */
    protected static void pressurePlateRecipe(ItemLike material, Block plate, Consumer<FinishedRecipe> pWriter) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, plate)
                .m_126130_("SS")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * Uses RecipeSerializer.f_44091_ with suffix "_from_smelting". The suffix keeps these ids
     * apart from m_245412_'s when both get the same result and input.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * Same as m_246272_, but with RecipeSerializer.f_44092_ and suffix "_from_blasting".
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {

        // Writes one recipe per entry, so an empty pIngredients writes nothing. Say m_176632_
        // gives "a" for the result and "b" for the input: smelting then yields the id MOD_ID +
        // ":a_from_smelting_b". Duplicate entries therefore produce the same id twice.
        for(ItemLike itemlike : pIngredients) {
            // The ingredient holds just this one item. pExperience, pCookingTime and pGroup are
            // shared by every recipe from the call, and each recipe unlocks on its own input.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike))
                    .m_176500_(pFinishedRecipeConsumer, PressureEntities.MOD_ID + ":" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }

    }
}
