/*
 * Registers the nest block entity type through a Forge DeferredRegister keyed to the mod id.
 * register must be given the event bus so the entry exists before DSBNestBlockEntity's constructor
 * calls BE_DSB_NEST.get().
 */
package net.aldato.pressure_entities.block.entity;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, PressureEntities.MOD_ID);

    /**
     * The supplier runs at registration time, so the ModBlocks entries must already be registered.
     * The type accepts both DSB_WARREN and DSB_NEST.
     */
    public static final RegistryObject<BlockEntityType<DSBNestBlockEntity>> BE_DSB_NEST =
            BLOCK_ENTITIES.register("be_dsb_nest", () ->
                    BlockEntityType.Builder.m_155273_(DSBNestBlockEntity::new,
                            ModBlocks.DSB_WARREN.get(),
                            ModBlocks.DSB_NEST.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
