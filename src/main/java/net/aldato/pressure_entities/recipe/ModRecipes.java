/*
 * Queues the processing recipe serializer in a deferred register under the mod id. The entry only
 * reaches the game registry once register attaches that deferred register to an event bus.
 */
package net.aldato.pressure_entities.recipe;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    private static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, PressureEntities.MOD_ID);

    /**
     * The supplier returns the shared Serializer instance, which is the same object the recipe
     * returns as its serializer.
     */
    public static final RegistryObject<RecipeSerializer<ProcessingRecipe>> PROCESSING_SERIALIZER =
            SERIALIZERS.register("processing", () -> ProcessingRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
