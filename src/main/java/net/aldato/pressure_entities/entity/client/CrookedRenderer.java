/*
 * Draws the Crooked mob on the client using a CrookedModel built from CROOKED_LAYER, one fixed
 * texture, and the MobRenderer shadow.
 */
package net.aldato.pressure_entities.entity.client;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrookedRenderer extends MobRenderer<CrookedEntity, CrookedModel<CrookedEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/crooked.png");

    public CrookedRenderer(EntityRendererProvider.Context pContext) {
        // The third argument is the MobRenderer shadow radius: 0.65 here, between the bunny's 0.3
        // and Eyefestation's 1.0.
        super(pContext, new CrookedModel<>(pContext.m_174023_(ModModelLayers.CROOKED_LAYER)), 0.65f);
    }

    @Override
    public ResourceLocation m_5478_(CrookedEntity pEntity) {
        // Every Crooked gets the same texture, with no per-entity variant.
        return TEXTURE;
    }
}
