/*
 * Entry point of the mod. The constructor runs once, when the loader creates the class named by
 * the @Mod annotation. It hands the mod event bus to each registry holder, attaches the setup and
 * color listeners, and registers the common and server config specs. The instance is then
 * registered on the game-wide Forge bus so its own @SubscribeEvent methods receive in-game events.
 * The nested client-only class is found through its annotation and binds renderers to entity types
 * and providers to particle types.
 */
package net.aldato.pressure_entities;

import com.mojang.logging.LogUtils;

import net.aldato.pressure_entities.block.ModBlocks;
import net.aldato.pressure_entities.block.entity.ModBlockEntities;
import net.aldato.pressure_entities.datagen.ModPoiTypeTagsProvider;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.client.CrookedRenderer;
import net.aldato.pressure_entities.entity.client.DeepSeaBunnyRenderer;
import net.aldato.pressure_entities.entity.client.DefenseTurretRenderer;
import net.aldato.pressure_entities.entity.client.EyefestationRenderer;
import net.aldato.pressure_entities.entity.client.SimpleSquiddleRenderer;
import net.aldato.pressure_entities.entity.client.SquiddleRenderer;
import net.aldato.pressure_entities.item.ModCreativeModeTabs;
import net.aldato.pressure_entities.item.ModItems;
import net.aldato.pressure_entities.loot.ModLootModifiers;
import net.aldato.pressure_entities.painting.ModPaintings;
import net.aldato.pressure_entities.particle.ModParticles;
import net.aldato.pressure_entities.particle.custom.ItemParticles;
import net.aldato.pressure_entities.particle.custom.LopeeGlitchParticles;
import net.aldato.pressure_entities.particle.custom.MrLopeeParticle;
import net.aldato.pressure_entities.recipe.ModRecipes;
import net.aldato.pressure_entities.screen.ModMenuTypes;
import net.aldato.pressure_entities.sound.ModSounds;
import net.aldato.pressure_entities.villager.ModVillagers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(PressureEntities.MOD_ID)
public class PressureEntities {
    /**
     * Must stay equal to the mod id declared for loading and to the namespace of every registry
     * name and resource; every register, subscriber and resource location of the mod refers to it.
     */
    public static final String MOD_ID = "pressure_entities";
    private static final Logger LOGGER = LogUtils.getLogger();

    public PressureEntities() {
        // The mod bus carries loading and registration events for this mod alone, unlike
        // MinecraftForge.EVENT_BUS below, which carries in-game events such as server start.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each holder gets the same bus and must be registered here in the constructor, while the
        // mod bus still accepts listeners for the registration phase.
        ModCreativeModeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModLootModifiers.register(modEventBus);
        ModVillagers.register(modEventBus);
        ModPoiTypeTagsProvider.register(modEventBus);
        ModEntities.register(modEventBus);
        ModPaintings.register(modEventBus);
        ModSounds.register(modEventBus);
        ModParticles.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        // Forge infers each listener's event type from the method's parameter, so each of these
        // references receives only its own event class.
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerBlockColors);
        modEventBus.addListener(this::registerItemColors);

        // Register configs
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PressureEntitiesConfigCommon.SPEC);
        // COMMON and SERVER specs become separate config files; the server one is loaded per
        // world, which is why its values are copied in its own load handler rather than here.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, PressureEntitiesConfigServer.SPEC);

        // Registering the instance, not the class, is what lets non-static @SubscribeEvent methods
        // such as onServerStarting receive events from the Forge bus.
        MinecraftForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    @SubscribeEvent
    public void registerItemColors(RegisterColorHandlersEvent.Item event) {
    }

    @SubscribeEvent
    public void registerBlockColors(RegisterColorHandlersEvent.Block event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Loaded only on the physical client, so the renderer and particle classes it names are never
     * loaded on a dedicated server; the MOD bus is where client setup and particle provider
     * registration fire.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Each entity type comes from its registry object, so this must run after entity
            // registration has filled it; the constructor reference is the factory for that type's
            // renderer.
            EntityRenderers.m_174036_(ModEntities.SQUIDDLE.get(), SquiddleRenderer::new);
            EntityRenderers.m_174036_(ModEntities.SIMPLE_SQUIDDLE.get(), SimpleSquiddleRenderer::new);
            EntityRenderers.m_174036_(ModEntities.DEEP_SEA_BUNNY.get(), DeepSeaBunnyRenderer::new);
            EntityRenderers.m_174036_(ModEntities.EYEFESTATION_ENTITY.get(), EyefestationRenderer::new);
            EntityRenderers.m_174036_(ModEntities.CROOKED.get(), CrookedRenderer::new);
            EntityRenderers.m_174036_(ModEntities.DEFENSE_TURRET.get(), DefenseTurretRenderer::new);
        }

        @SubscribeEvent
        public static void registerParticleProvider(RegisterParticleProvidersEvent event) {
            // Each particle type is paired with a provider factory built from a constructor
            // reference, looked up from the client instance on every line.
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.ITEM_PARTICLES.get(), ItemParticles.Provider::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.MR_LOPEE_PARTICLE.get(), MrLopeeParticle.Provider::new);
            // Both glitch particle types map to the same provider class.
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.LOPEE_GLITCH_1.get(), LopeeGlitchParticles.Provider::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.LOPEE_GLITCH_2.get(), LopeeGlitchParticles.Provider::new);
        }
    }
}
