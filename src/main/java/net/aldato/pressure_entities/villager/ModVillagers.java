/*
 * Holds two deferred registers under the mod id, one for point-of-interest types and one for
 * villager professions; register must receive the event bus before their entries can be created.
 */
package net.aldato.pressure_entities.villager;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, PressureEntities.MOD_ID);
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, PressureEntities.MOD_ID);

    /**
     * Attaches both registers to the bus, so anything queued on them is registered when the bus
     * fires.
     */
    public static void register(IEventBus eventBus){
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
