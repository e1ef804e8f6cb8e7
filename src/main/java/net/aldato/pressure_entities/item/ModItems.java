/*
 * Registers the items listed here through one DeferredRegister. Each public RegistryObject pairs a
 * registry name with a supplier that builds the item, and register hooks the deferred register
 * onto an event bus so the suppliers run during item registration. The entries range from custom
 * item classes and helmets using ModArmorMaterials to spawn eggs and a mob bucket tied to
 * ModEntities. ModCreativeModeTabs reads these objects through get once registration has run.
 */
package net.aldato.pressure_entities.item;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.item.custom.DescriptionItem;
import net.aldato.pressure_entities.item.custom.ModArmorItem;
import net.aldato.pressure_entities.item.custom.ModifiedDSBBucketItem;
import net.aldato.pressure_entities.item.custom.TheFreakignTHING;
import net.aldato.pressure_entities.item.custom.ToggleItem;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * All names below share the mod id as namespace, so each name passed to ITEMS.register must be
     * unique; a duplicate makes registration fail.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, PressureEntities.MOD_ID);

    public static final RegistryObject<Item> FERRYMAN_TOKEN = ITEMS.register("ferryman_token",
            () -> new ToggleItem(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(16), true, true));

    /**
     * HELMET is the first ArmorItem.Type constant, so SPECIAL_ARMOR reads index 0 of its tables:
     * durability 11 * 15 = 165 and protection 2.
     */
    public static final RegistryObject<Item> REFLECTIVE_VISOR = ITEMS.register("reflective_visor",
            () -> new ArmorItem(ModArmorMaterials.SPECIAL_ARMOR, ArmorItem.Type.HELMET,
                    new Item.Properties().m_41497_(Rarity.UNCOMMON)));

    public static final RegistryObject<Item> REVERIE_TROPHY = ITEMS.register("reverie_trophy",
            () -> new DescriptionItem(new Item.Properties().m_41487_(1)
                    .m_41497_(Rarity.UNCOMMON)));

    public static final RegistryObject<Item> RAD_EYE = ITEMS.register("rad_eye",
            () -> new DescriptionItem(new Item.Properties().m_41497_(Rarity.UNCOMMON)));

    public static final RegistryObject<Item> IMAGINARY_FRIEND_REMOTE = ITEMS.register("imaginary_friend_remote",
            () -> new DescriptionItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));

    /**
     * Uses ModArmorItem rather than plain ArmorItem. Its MASK_OF_SADNESS material matches
     * SPECIAL_ARMOR except for an enchantment value of 0 and a different equip sound.
     */
    public static final RegistryObject<Item> MASK_OF_SADNESS = ITEMS.register("mask_of_sadness",
            () -> new ModArmorItem(ModArmorMaterials.MASK_OF_SADNESS, ArmorItem.Type.HELMET, new Item.Properties().m_41497_(Rarity.UNCOMMON)));

    public static final RegistryObject<Item> TURRET_COMPONENTS = ITEMS.register("turret_components",
            () -> new DescriptionItem(new Item.Properties()));

    public static final RegistryObject<Item> SEAGLIDE = ITEMS.register("seaglide",
            () -> new TheFreakignTHING(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));

    // SPAWN EGGS
    public static final RegistryObject<Item> EYEFESTATION_SPAWN_EGG = ITEMS.register("eyefestation_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.EYEFESTATION_ENTITY, 0x263238,  0x1D80A, new Item.Properties()));
    /**
     * Spawn eggs take the RegistryObject itself, not its get result, so the entity type is looked
     * up when the egg needs it. The two hex values are the egg's base and spot colours. The
     * eyefestation egg above uses 0x1D80A, a five-digit literal equal to 0x01D80A.
     */
    public static final RegistryObject<Item> CROOKED_SPAWN_EGG = ITEMS.register("crooked_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.CROOKED, 0x757575, 0xFFF9C4, new Item.Properties()));
    public static final RegistryObject<Item> SQUIDDLE_SPAWN_EGG = ITEMS.register("squiddle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SQUIDDLE, 0x000000, 0xFFFFFF, new Item.Properties()));

    public static final RegistryObject<Item> SIMPLE_SQUIDDLE_SPAWN_EGG = ITEMS.register("simple_squiddle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SIMPLE_SQUIDDLE, 0x000000, 0xFFFFFF, new Item.Properties()));
    public static final RegistryObject<Item> DEEP_SEA_BUNNY_SPAWN_EGG = ITEMS.register("deep_sea_bunny_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.DEEP_SEA_BUNNY, 0xEDE7F6, 0xB39DDB, new Item.Properties()));
    /**
     * MobBucketItem takes suppliers for the entity type, the fluid and the sound, so none of them
     * has to exist yet when this item is built.
     */
    public static final RegistryObject<Item> DSB_BUCKET = ITEMS.register(
            "dsb_bucket", () -> new MobBucketItem(ModEntities.DEEP_SEA_BUNNY, ()-> Fluids.f_76193_, ()-> SoundEvents.f_11779_, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> MODIFIED_DSB_BUCKET = ITEMS.register(
            "modified_dsb_bucket", () -> new ModifiedDSBBucketItem(new Item.Properties().m_41487_(1)));

    /**
     * Call this once with the mod event bus. The suppliers above run only when that bus fires item
     * registration, and get on any entry throws before then.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
