/*
 * Structure tag provider under PressureEntities.MOD_ID. Its tag-building override is empty, so it
 * adds no tag entries. A private helper builds structure keys in the mod's namespace.
 */
package net.aldato.pressure_entities.datagen;

import java.util.concurrent.CompletableFuture;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.StructureTagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModStructureTagGenerator extends StructureTagsProvider {
    /**
     * existingFileHelper may be null, as the annotation allows; it goes with the mod id to the
     * superclass.
     */
    public ModStructureTagGenerator(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pProvider, PressureEntities.MOD_ID, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
    }

    /**
     * Builds a Structure-typed key in Registries.f_256944_; name "x" gives MOD_ID:x. A name that
     * ResourceLocation rejects throws here.
     */
    private static ResourceKey<Structure> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation(PressureEntities.MOD_ID, name));
    }
}
