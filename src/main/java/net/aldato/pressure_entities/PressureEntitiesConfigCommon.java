/*
 * Holds the common config spec. The builder receives no entries before build, so the spec defines
 * no values, and onLoad does nothing with it.
 */
package net.aldato.pressure_entities;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = PressureEntities.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class PressureEntitiesConfigCommon {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Accepts only a String that names a resource location already present in the block registry;
     * any other object yields false, and a malformed string makes the ResourceLocation constructor
     * throw instead.
     */
    private static boolean validateBlockName(final Object obj) {
        return obj instanceof final String blockName && ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(blockName));
    }

    /**
     * Same check as above, against the entity type registry.
     */
    private static boolean validateEntityName(final Object obj) {
        return obj instanceof final String entityName && ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(entityName));
    }

    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {

    }
}
