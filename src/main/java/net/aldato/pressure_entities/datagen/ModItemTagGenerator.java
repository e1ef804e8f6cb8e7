/*
 * Generates the mod's item tags. The constructor takes a future of block tag lookups, as the
 * parent class requires, and the tag-building method fills three tags: the vanilla tag
 * ItemTags.f_265942_ gets the reflective visor, BUCKET_HOLDING_DSB gets both bucket items, and
 * ALL_HIDES gets one vanilla item plus Forge's leather tag.
 */
package net.aldato.pressure_entities.datagen;

import java.util.concurrent.CompletableFuture;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.item.ModItems;
import net.aldato.pressure_entities.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {

    public ModItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> provider,
                               CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                               @Nullable ExistingFileHelper existingFileHelper) {
        super(output, provider, blockTags, PressureEntities.MOD_ID, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Adding to a vanilla tag merges with vanilla's own entries rather than replacing them.
        this.m_206424_(ItemTags.f_265942_)
                .m_255245_(ModItems.REFLECTIVE_VISOR.get());

        // Both bucket variants are listed, so any check against this tag matches either one.
        this.m_206424_(ModTags.Items.BUCKET_HOLDING_DSB)
                .m_255245_(ModItems.DSB_BUCKET.get())
                .m_255245_(ModItems.MODIFIED_DSB_BUCKET.get());

        // Mixes a single item with a whole tag; the Forge leather tag goes in as a nested
        // reference, so its contents are resolved when tags load.
        this.m_206424_(ModTags.Items.ALL_HIDES)
                .m_255245_(Items.f_42649_)
                .m_206428_(Tags.Items.LEATHER);
    }
}
