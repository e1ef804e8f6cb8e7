/*
 * Defines the per-world server config for the Crooked hunt event and for Squiddle and Eyefestation
 * spawning. When that spec loads, each value is copied into a public static field, so other code
 * reads plain fields instead of config handles. Every definition must come before the build call,
 * since the spec holds only what was defined on the builder by then.
 */
package net.aldato.pressure_entities;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = PressureEntities.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class PressureEntitiesConfigServer {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue CROOKED_EVENT = BUILDER.comment("").comment("Enables the chance of Crooked's Hunt event starting. I'd recommend doing it at least once before disabling.").define( "CrookedHuntEvent", true);
    /**
     * Forge resets a value outside 0 to 1 to this default; 0.005 gives about one hunt in 200
     * nights.
     */
    private static final ForgeConfigSpec.DoubleValue CROOKED_PROBABILITY = BUILDER.comment("").comment("Chance of Crooked's Hunt event. rolls every in-game night at 11,000 ticks").defineInRange("CrookedHuntChance", 0.005, 0.00, 1.00);

    private static final ForgeConfigSpec.BooleanValue SQUIDDLE_SPAWNING = BUILDER.comment("").comment("Controls Squiddle spawning").define("SquiddlesSpawn", true);
    private static final ForgeConfigSpec.BooleanValue EYEFEST_SPAWNING = BUILDER.comment("").comment("Controls Eyefestation's spawning").define("EyefestationSpawns", true);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Static copies of the entries, valid only after onLoad has run for this spec; until then they
     * hold Java defaults (false and 0.0), not the config defaults.
     */
    public static boolean crooked_hunt_enabled;
    public static double crooked_hunt_chance;
    public static boolean squiddles_spawn;
    public static boolean eyefestation_spawn;

    /**
     * Accepts only a String naming a block already in the registry; anything else yields false.
     */
    private static boolean validateBlockName(final Object obj) {
        return obj instanceof final String blockName && ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(blockName));
    }

    private static boolean validateEntityName(final Object obj) {
        return obj instanceof final String entityName && ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(entityName));
    }

    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {
        // The event is posted for each of the mod's configs; only this spec's own loading has
        // values to read, and the common config loads before any server config exists.
        if (event.getConfig().getSpec() != SPEC) return;
        // Reading only after the spec check matters, because calling get() on a value whose config
        // has not loaded is an error in Forge.
        crooked_hunt_enabled = CROOKED_EVENT.get();
        crooked_hunt_chance = CROOKED_PROBABILITY.get();
        squiddles_spawn = SQUIDDLE_SPAWNING.get();
        eyefestation_spawn = EYEFEST_SPAWNING.get();
    }
}
