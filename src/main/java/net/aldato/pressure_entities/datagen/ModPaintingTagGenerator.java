/*
 * Registers a painting variant tag provider with data generation under the mod's id; its
 * tag-building method adds nothing, so it contributes no painting tag entries.
 */
package net.aldato.pressure_entities.datagen;

import java.util.concurrent.CompletableFuture;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PaintingVariantTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModPaintingTagGenerator extends PaintingVariantTagsProvider {
    public ModPaintingTagGenerator(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pProvider, PressureEntities.MOD_ID, existingFileHelper);
    }

    /**
     * Left empty; putting a painting variant into a tag means building it here with the tag
     * appender, as the other tag generators do.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
    }
}
