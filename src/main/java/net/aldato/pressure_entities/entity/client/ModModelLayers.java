/*
 * Holds the keys that tie each mob's model geometry to its renderer: a mod-namespaced id plus the
 * layer name "main". Renderers in this package pass these keys to the context's m_174023_ to get
 * their baked parts. The key a renderer uses must therefore be the same constant its geometry is
 * registered under.
 */
package net.aldato.pressure_entities.entity.client;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    /**
     * Each id path must stay distinct, because two keys with the same path and layer name would
     * point at the same geometry.
     */
    public static final ModelLayerLocation DEEP_SEA_BUNNY_LAYER = new ModelLayerLocation(
            new ResourceLocation(PressureEntities.MOD_ID, "deep_sea_bunny_layer"), "main");
    public static final ModelLayerLocation SQUIDDLE_LAYER = new ModelLayerLocation(
            new ResourceLocation(PressureEntities.MOD_ID, "squiddle_layer"), "main");
    public static final ModelLayerLocation SIMPLE_SQUIDDLE_LAYER = new ModelLayerLocation(
            new ResourceLocation(PressureEntities.MOD_ID, "simple_squiddle_layer"), "main");
    public static final ModelLayerLocation EYEFESTATION_LAYER = new ModelLayerLocation(
            new ResourceLocation(PressureEntities.MOD_ID, "eyefestation_layer"), "main");
    public static final ModelLayerLocation CROOKED_LAYER = new ModelLayerLocation(
            new ResourceLocation(PressureEntities.MOD_ID, "crooked_layer"), "main");
    /**
     * The turret key is read by DefenseTurretRenderer, which draws the model itself rather than
     * through MobRenderer.
     */
    public static final ModelLayerLocation DEFENSE_TURRET_LAYER = new ModelLayerLocation(
            new ResourceLocation(PressureEntities.MOD_ID, "defense_turret_layer"), "main");
}
