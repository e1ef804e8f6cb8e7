/*
 * Generates the mod's entity type tag data: the constructor binds the provider to the mod id, and
 * the tag-building method fills PRESSURE_ENTITY_TAG with five of the mod's entity types when data
 * generation runs.
 */
package net.aldato.pressure_entities.datagen;

import java.util.concurrent.CompletableFuture;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModEntityTagGenerator extends EntityTypeTagsProvider {
    public ModEntityTagGenerator(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pHolder, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pHolder, PressureEntities.MOD_ID, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // The two squiddle types go in with one call and the rest one at a time, but all five end
        // up in the same tag; each get() needs its entity registry object to be registered before
        // data generation reaches this point.
        this.m_206424_(ModTags.EntityTypes.PRESSURE_ENTITY_TAG)
                .m_255179_(ModEntities.SQUIDDLE.get(), ModEntities.SIMPLE_SQUIDDLE.get())
                .m_255245_(ModEntities.EYEFESTATION_ENTITY.get())
                .m_255245_(ModEntities.DEEP_SEA_BUNNY.get())
                .m_255245_(ModEntities.CROOKED.get());
    }
}
