/*
 * Registers the mod's blocks through a Forge deferred register, and gives each one a block item
 * with the same id in ModItems.ITEMS. Each block supplier runs only when Forge fires registration,
 * and that needs register(eventBus) to attach BLOCKS to the mod bus first.
 */
package net.aldato.pressure_entities.block;

import java.util.function.Supplier;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.block.custom.DSBNestBlock;
import net.aldato.pressure_entities.block.custom.TurretBlock;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, PressureEntities.MOD_ID);

    /**
     * Floor nest, placed by world generation.
     */
    public static final RegistryObject<Block> DSB_NEST = registerBlock("dsb_nest",
            () -> new DSBNestBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * Wall-mounted nest, crafted by players.
     */
    public static final RegistryObject<Block> DSB_WARREN = registerBlock("dsb_warren",
            () -> new DSBNestBlock(BlockBehaviour.Properties.m_284310_(), true));

    /**
     * Goes through registerBlock like the nests, so it also gets an item with the id
     * "turret_block".
     */
    public static final RegistryObject<Block> TURRET_BLOCK = registerBlock("turret_block",
            () -> new TurretBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * Registers the block and a BlockItem of the same name in ModItems.ITEMS.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() runs only when the item supplier runs, and Forge registers blocks before
        // items, so the block already exists by then.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        // Must run while the mod is being constructed, before the registry events fire; otherwise
        // none of these blocks are registered.
        BLOCKS.register(eventBus);
    }
}
