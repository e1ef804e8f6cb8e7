/*
 * Tests the registered processing serializer. A recipe read from JSON is written to a
 * FriendlyByteBuf and read back. Both copies must match the IRON container on a server level,
 * reject another item and an empty container, assemble two ferryman tokens, and keep ID with one
 * ingredient. A client level never matches.
 */
package net.aldato.pressure_entities.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import java.nio.file.Path;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** The registered processing serializer read from JSON and sent through a buffer; matching on server and client levels. */
class ProcessingRecipeTest {
    static final ResourceLocation ID = new ResourceLocation("pressure_entities", "token");
    /**
     * One-slot container the read recipe is expected to match, shared by both tests.
     */
    static final SimpleContainer IRON = new SimpleContainer(new ItemStack(Items.f_42416_));

    static ProcessingRecipe read() {
        // One ingredient and an output of two tokens.
        return ModRecipes.PROCESSING_SERIALIZER.get().m_6729_(ID, JsonParser.parseString("{\"ingredients\":[{\"item\":\"minecraft:iron_ingot\"}],"
                + "\"output\":{\"item\":\"pressure_entities:ferryman_token\",\"count\":2}}").getAsJsonObject());
    }

    @Test
    void readRecipeMatchesIronOnTheServerYieldsTwoTokensAndSurvivesTheBuffer(@TempDir Path dir) {
        ServerLevel level = Host.startServer(dir);
        ProcessingRecipe recipe = read();
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        RecipeSerializer<ProcessingRecipe> serializer = ModRecipes.PROCESSING_SERIALIZER.get();
        serializer.m_6178_(buffer, recipe);
        // Read back under the same ID, so m_6423_ on both copies can be checked against it.
        ProcessingRecipe received = serializer.m_8005_(ID, buffer);
        for (ProcessingRecipe r : new ProcessingRecipe[] {recipe, received}) {
            assertTrue(r.m_5818_(IRON, level));
            assertFalse(r.m_5818_(new SimpleContainer(new ItemStack(Items.f_42398_)), level));
            assertFalse(r.m_5818_(new SimpleContainer(), level));
            // Assembled with a null registry argument.
            ItemStack out = r.m_5874_(IRON, null);
            assertEquals(ModItems.FERRYMAN_TOKEN.get(), out.m_41720_());
            assertEquals(2, out.getCount());
            assertEquals(ID, r.m_6423_());
            assertEquals(1, r.m_7527_().size());
        }
        // Shrinking the assembled stack leaves m_8043_ at 2, so assembling does not hand out the
        // stored result stack.
        recipe.m_5874_(IRON, null).m_41774_(1);
        assertEquals(2, recipe.m_8043_(null).getCount());
    }

    @Test
    void aClientLevelNeverMatches() {
        // Even the matching IRON container is rejected on a ClientLevel.
        assertFalse(read().m_5818_(IRON, new ClientLevel()));
    }
}
