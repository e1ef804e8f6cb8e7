/*
 * Registers the mod's entity model layers on the client. registerLayer pairs each ModModelLayers
 * location with the createBodyLayer method of the matching model class, and Forge calls those
 * suppliers when it builds the layer definitions. Both handlers are static and hold no state.
 */
package net.aldato.pressure_entities.event;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.client.CrookedModel;
import net.aldato.pressure_entities.entity.client.DeepSeaBunnyModel;
import net.aldato.pressure_entities.entity.client.DefenseTurretModel;
import net.aldato.pressure_entities.entity.client.EyefestationModel;
import net.aldato.pressure_entities.entity.client.ModModelLayers;
import net.aldato.pressure_entities.entity.client.SimpleSquiddleModel;
import net.aldato.pressure_entities.entity.client.SquiddleModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT limits this subscription to the physical client, so a dedicated server never
 * registers these handlers.
 */
@Mod.EventBusSubscriber(modid = PressureEntities.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value =  Dist.CLIENT)
public class ModEventBusClientEvents
{
    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions pEvent)
    {
        // Each line passes a method reference, not a built layer, so createBodyLayer runs when the
        // event invokes the supplier and not here. The six lines register six locations, one
        // definition each.
        pEvent.registerLayerDefinition(ModModelLayers.SQUIDDLE_LAYER, SquiddleModel::createBodyLayer);
        pEvent.registerLayerDefinition(ModModelLayers.SIMPLE_SQUIDDLE_LAYER, SimpleSquiddleModel::createBodyLayer);
        pEvent.registerLayerDefinition(ModModelLayers.DEEP_SEA_BUNNY_LAYER, DeepSeaBunnyModel::createBodyLayer);
        pEvent.registerLayerDefinition(ModModelLayers.EYEFESTATION_LAYER, EyefestationModel::createBodyLayer);
        pEvent.registerLayerDefinition(ModModelLayers.CROOKED_LAYER, CrookedModel::createBodyLayer);
        pEvent.registerLayerDefinition(ModModelLayers.DEFENSE_TURRET_LAYER, DefenseTurretModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerBER(EntityRenderersEvent.RegisterRenderers pEvent)
    {
    }
}
