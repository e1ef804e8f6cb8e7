/*
 * Declares six entity types through a Forge DeferredRegister under PressureEntities.MOD_ID. Each
 * static field registers a supplier that builds an EntityType from the entity constructor, a
 * MobCategory, two floats passed to m_20699_ and a string id. Each id is the same as the registry
 * name. The suppliers are run by Forge registration only after register has attached ENTITY_TYPES
 * to an event bus. Nothing may call get on these RegistryObjects before that.
 */
package net.aldato.pressure_entities.entity;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.aldato.pressure_entities.entity.custom.DeepSeaBunnyEntity;
import net.aldato.pressure_entities.entity.custom.DefenseTurretEntity;
import net.aldato.pressure_entities.entity.custom.EyefestationEntity;
import net.aldato.pressure_entities.entity.custom.SimpleSquiddleEntity;
import net.aldato.pressure_entities.entity.custom.SquiddleEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Every field below adds its entry to this register, so each entity id is the
     * PressureEntities.MOD_ID namespace plus the given name.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
                    PressureEntities.MOD_ID);

    /**
     * SQUIDDLE and SIMPLE_SQUIDDLE share the same constructor shape, category and floats (0.7,
     * 2.5) and differ only in entity class and id.
     */
    public static final RegistryObject<EntityType<SquiddleEntity>> SQUIDDLE =
            ENTITY_TYPES.register("squiddle",
                    () -> EntityType.Builder.m_20704_(SquiddleEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.7f, 2.5f)
                            .m_20712_("squiddle"));

    public static final RegistryObject<EntityType<SimpleSquiddleEntity>> SIMPLE_SQUIDDLE =
            ENTITY_TYPES.register("simple_squiddle",
                    () -> EntityType.Builder.m_20704_(SimpleSquiddleEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.7f, 2.5f)
                            .m_20712_("simple_squiddle"));

    /**
     * DEEP_SEA_BUNNY is the only entry in MobCategory.CREATURE. The rest use MONSTER, except
     * DEFENSE_TURRET, which uses MISC.
     */
    public static final RegistryObject<EntityType<DeepSeaBunnyEntity>> DEEP_SEA_BUNNY =
            ENTITY_TYPES.register("deep_sea_bunny",
                    () -> EntityType.Builder.m_20704_(DeepSeaBunnyEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.5f, 0.5f)
                            .m_20712_("deep_sea_bunny"));

    /**
     * This is the only entry whose first float (2.0) is larger than its second (0.95). Every other
     * entry has a first value no larger than its second.
     */
    public static final RegistryObject<EntityType<EyefestationEntity>> EYEFESTATION_ENTITY =
            ENTITY_TYPES.register("eyefestation_entity",
                    () -> EntityType.Builder.m_20704_(EyefestationEntity::new, MobCategory.MONSTER)
                            .m_20699_(2.0f, 0.95f)
                            .m_20712_("eyefestation_entity"));

    public static final RegistryObject<EntityType<CrookedEntity>> CROOKED =
            ENTITY_TYPES.register("crooked",
                    () -> EntityType.Builder.m_20704_(CrookedEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 2.5f)
                            .m_20712_("crooked"));

    public static final RegistryObject<EntityType<DefenseTurretEntity>> DEFENSE_TURRET =
            ENTITY_TYPES.register("defense_turret",
                    () -> EntityType.Builder.m_20704_(DefenseTurretEntity::new, MobCategory.MISC)
                            .m_20699_(0.7f, 0.75f)
                            .m_20712_("defense_turret"));

    /**
     * Attaches ENTITY_TYPES to the given bus. Without this call none of the suppliers above run
     * and every RegistryObject here stays unresolved.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
