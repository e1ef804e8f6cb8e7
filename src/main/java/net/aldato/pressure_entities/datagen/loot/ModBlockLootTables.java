/*
 * Builds the loot tables for the mod's blocks during data generation. The generate hook hands each
 * of the two bunny nest blocks, along with a lambda, to m_246481_, and the lambda builds that
 * block's table with createDSBNestDrop. The boolean passed to createDSBNestDrop is the only
 * difference between the two nest tables. The turret block goes to the single-argument m_245724_.
 * getKnownBlocks supplies every entry of ModBlocks.BLOCKS as the set of blocks this provider
 * covers.
 */
package net.aldato.pressure_entities.datagen.loot;

import java.util.Set;

import net.aldato.pressure_entities.block.ModBlocks;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.CopyNbtFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        // Passes an empty set as the first parent argument and a value derived from the
        // FeatureFlags field f_244280_ as the second.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // DSB_WARREN is built with false, so its entry has no condition; DSB_NEST is built with
        // true, so its entry carries the condition f_243678_.
        this.m_246481_(ModBlocks.DSB_WARREN.get(), (nestBlock) -> this.createDSBNestDrop(nestBlock, false));
        this.m_246481_(ModBlocks.DSB_NEST.get(), (nestBlock) -> this.createDSBNestDrop(nestBlock, true));

        this.m_245724_(ModBlocks.TURRET_BLOCK.get());
    }

    /**
     * The entry yields item with a count drawn uniformly from 1.0 to 3.0, and ApplyBonusCount
     * keyed on Enchantments.f_44987_ then adjusts that count. The entry is wrapped by m_246108_
     * for pBlock and cast to LootPoolEntryContainer.Builder before going to m_247502_.
     */
    protected LootTable.Builder createCopperLikeOreDrops(Block pBlock, Item item) {
        return this.m_247502_(pBlock, (LootPoolEntryContainer.Builder)this.m_246108_(pBlock, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    protected LootTable.Builder createShearsDrop(Block pBlock) {
        return this.m_245929_(pBlock);
    }

    /**
     * Builds a single pool with a constant 1.0 rolls and one entry, pBlock's own item.
     * CopyNbtFunction copies the Bunnies tag from the ContextNbtProvider source f_165562_ to the
     * item path BlockEntityTag.Bunnies, so the dropped item keeps the stored bunny data.
     */
    protected LootTable.Builder createDSBNestDrop(Block pBlock, boolean pNeedsSilkTouchToDrop) {
        // The name says silk touch, but the only thing this branch adds is the inherited condition
        // f_243678_ on the item entry.
        if (pNeedsSilkTouchToDrop) {
            return LootTable.m_79147_()
                    .m_79161_(LootPool.m_79043_()
                            .m_165133_(ConstantValue.m_165692_(1.0F))
                            .m_79076_(LootItem.m_79579_(pBlock).m_79080_(f_243678_)
                                    .m_79078_(CopyNbtFunction.m_165180_(ContextNbtProvider.f_165562_)
                                            .m_80279_("Bunnies", "BlockEntityTag.Bunnies"))));
        } else {
            // Same pool with no condition on the entry, so the item and its copied Bunnies tag
            // drop unconditionally.
            return LootTable.m_79147_()
                    .m_79161_(LootPool.m_79043_()
                            .m_165133_(ConstantValue.m_165692_(1.0F))
                            .m_79076_(LootItem.m_79579_(pBlock)
                                    .m_79078_(CopyNbtFunction.m_165180_(ContextNbtProvider.f_165562_)
                                            .m_80279_("Bunnies", "BlockEntityTag.Bunnies"))));
        }
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The bound method reference evaluates the stream once, at this point, and the returned
        // Iterable hands out that stream's iterator. RegistryObject::get resolves each entry, so
        // the blocks must already be registered when this runs.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
