// Stand-in for Minecraft 1.20.1 (not the real class): writes structure tags.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class StructureTagsProvider extends TagsProvider<Structure> {
    public StructureTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
            ExistingFileHelper existingFileHelper) {
        super(output, "worldgen/structure", lookupProvider, modId, existingFileHelper);
    }
}
