/*
 * Reacts to GatherDataEvent on the mod bus by building each of the mod's data providers from the
 * event's output location, file helper and registry lookup, and adding it to the generator. The
 * flag given with each provider decides whether it runs in this pass. Most providers depend on
 * includeServer; the item model provider depends on includeClient. The providers only write their
 * files when the generator runs them after this method returns.
 */
package net.aldato.pressure_entities.datagen;

import java.util.concurrent.CompletableFuture;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.datagen.loot.ModLootTableProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Starts data generation: adds every provider of the mod to the generator. Server data goes with
 * includeServer, item models with includeClient.
 */
@Mod.EventBusSubscriber(modid = PressureEntities.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The lookup stays a future; each tag provider that takes it waits for it when it runs,
        // not here.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        // Loot tables are built by a factory method rather than a constructor, which fills in the
        // sub-provider list.
        generator.addProvider(event.includeServer(), ModLootTableProvider.create(packOutput));
        // The file helper lets the model provider check that the files its models refer to already
        // exist.
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
        // The mod generates no block tags, so the item tags see an empty block tag lookup.
        generator.addProvider(event.includeServer(), new ModItemTagGenerator(packOutput, lookupProvider,
                CompletableFuture.completedFuture(tag -> false), existingFileHelper));
        // The entity, POI, painting and structure tag providers each get the same lookup future as
        // the item tags.
        generator.addProvider(event.includeServer(), new ModEntityTagGenerator(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModPoiTypeTagsProvider(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModPaintingTagGenerator(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModStructureTagGenerator(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModGlobalLootModifiersProvider(packOutput));
        generator.addProvider(event.includeServer(), new ModWorldGenProvider(packOutput));
    }
}
