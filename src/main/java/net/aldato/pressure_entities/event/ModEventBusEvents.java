/*
 * Registers entity attributes and spawn placement rules on the mod event bus, with no Dist given,
 * so client and server both run it. registerAttributes attaches the createAttributes result of
 * each entity class to the EntityType taken from ModEntities. entitySpawnRestriction gives three
 * types a placement type, a heightmap and a rule predicate. Both handlers hold no state and rely
 * on ModEntities having filled its registry objects before these events fire, since each .get()
 * resolves one.
 */
package net.aldato.pressure_entities.event;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.aldato.pressure_entities.entity.custom.DeepSeaBunnyEntity;
import net.aldato.pressure_entities.entity.custom.EyefestationEntity;
import net.aldato.pressure_entities.entity.custom.SimpleSquiddleEntity;
import net.aldato.pressure_entities.entity.custom.SquiddleEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = PressureEntities.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents
{
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent pEvent)
    {
        // Five entity types get attributes here, one per line, each keyed by the EntityType
        // resolved from its RegistryObject.
        pEvent.put(ModEntities.SQUIDDLE.get(), SquiddleEntity.createAttributes().m_22265_());
        pEvent.put(ModEntities.SIMPLE_SQUIDDLE.get(), SimpleSquiddleEntity.createAttributes().m_22265_());
        pEvent.put(ModEntities.DEEP_SEA_BUNNY.get(), DeepSeaBunnyEntity.createAttributes().m_22265_());
        pEvent.put(ModEntities.EYEFESTATION_ENTITY.get(), EyefestationEntity.createAttributes().m_22265_());
        pEvent.put(ModEntities.CROOKED.get(), CrookedEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void entitySpawnRestriction(SpawnPlacementRegisterEvent pEvent)
    {
        // REPLACE makes this placement and predicate stand in place of any registered earlier for
        // the same type. The eyefestation and deep sea bunny lines use IN_WATER. SIMPLE_SQUIDDLE
        // uses NO_RESTRICTIONS, so its placement type adds no check and checkSquiddleSpawnRules
        // carries its limits.
        pEvent.register(ModEntities.EYEFESTATION_ENTITY.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, EyefestationEntity::checkEyefestationSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        pEvent.register(ModEntities.DEEP_SEA_BUNNY.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, DeepSeaBunnyEntity::checkDSBSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        pEvent.register(ModEntities.SIMPLE_SQUIDDLE.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SimpleSquiddleEntity::checkSquiddleSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
