/*
 * Draws the Deep Sea Bunny on the client using a DeepSeaBunnyModel baked from DEEP_SEA_BUNNY_LAYER
 * and a single texture.
 */
package net.aldato.pressure_entities.entity.client;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.custom.DeepSeaBunnyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DeepSeaBunnyRenderer extends MobRenderer<DeepSeaBunnyEntity, DeepSeaBunnyModel<DeepSeaBunnyEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/deep_sea_bunny.png");

    public DeepSeaBunnyRenderer(EntityRendererProvider.Context pContext) {
        // The 0.3f shadow radius is the smallest among the renderers here, to match the small
        // model.
        super(pContext, new DeepSeaBunnyModel<>(pContext.m_174023_(ModModelLayers.DEEP_SEA_BUNNY_LAYER)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(DeepSeaBunnyEntity pEntity) {
        // The texture does not depend on the entity, so every bunny looks the same.
        return TEXTURE;
    }

}
