/*
 * Defines a single-input recipe that maps one ingredient to an output stack, together with its
 * recipe type marker and a serializer that builds it from JSON or from a network buffer. JSON
 * loading reads an output member and an ingredients array. The network pair writes the ingredient
 * count, then each ingredient, then the output, and reads them back in that same order. Matching
 * checks one container slot against the first stored ingredient, and both result methods derive
 * their stack from the stored output.
 */
package net.aldato.pressure_entities.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ProcessingRecipe implements Recipe<SimpleContainer> {
    private final ItemStack output;
    private final NonNullList<Ingredient> inputItems;
    private final ResourceLocation id;

    public ProcessingRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    /**
     * A level with f_46443_ set never matches. Otherwise only slot 0 is tested against the first
     * ingredient, so inputItems must hold at least one entry.
     */
    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        if (pLevel.f_46443_) {
            return false;
        }

        return inputItems.get(0).test(pContainer.m_8020_(0)); // TODO multiple inputs?
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    /**
     * Returns true for every width and height, so grid dimensions never rule this recipe out.
     */
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return this.output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<ProcessingRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "processing";
    }

    public static class Serializer implements RecipeSerializer<ProcessingRecipe> {

        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation(PressureEntities.MOD_ID, "processing");

        /**
         * Reads the output stack from the "output" member, then fills a one-slot ingredient list
         * from the ingredients array. Only element 0 is read, and an empty array makes that read
         * throw.
         */
        @Override
        public ProcessingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new ProcessingRecipe(inputs, output, pRecipeId);
        }

        @Nullable
        @Override
        public ProcessingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The count written first by m_6178_ sizes the list here, so any change to the write
            // order must be mirrored in this method.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new ProcessingRecipe(inputs, output, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, ProcessingRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());

            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            // m_8043_ ignores its argument, so null is passed for the registry access.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
