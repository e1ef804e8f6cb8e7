/*
 * Draws Eyefestation with its model and main texture, then runs a second pass, LayerGlow, that
 * redraws the same posed model with a separate glow texture. The layer is added once in the
 * constructor, so every render of this entity includes it after the base model.
 */
package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.custom.EyefestationEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class EyefestationRenderer extends MobRenderer<EyefestationEntity, EyefestationModel<EyefestationEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/eyefestation_entity.png");
    private static final ResourceLocation TEXTURE_GLOW =
            new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/eyefestation_glow.png");

    public EyefestationRenderer(EntityRendererProvider.Context pContext) {
        // A shadow radius of 1.0 is the largest among the renderers here, suited to the big model.
        super(pContext, new EyefestationModel<>(pContext.m_174023_(ModModelLayers.EYEFESTATION_LAYER)), 1.0f);
        this.m_115326_(new LayerGlow());
    }

    @Override
    public ResourceLocation m_5478_(EyefestationEntity pEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(EyefestationEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // This adds nothing beyond the base render, and layers, including LayerGlow, run from
        // inside this super call.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
    
    /**
     * It is an inner class, not static, so it can pass the enclosing renderer to super and share
     * its model instance.
     */
    class LayerGlow extends RenderLayer<EyefestationEntity, EyefestationModel<EyefestationEntity>> {

        public LayerGlow() {
            super(EyefestationRenderer.this);
        }

        @Override
        public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, EyefestationEntity pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
            // It uses its own render type keyed on TEXTURE_GLOW rather than the main texture, so
            // the glow is a separate pass over the same geometry.
            VertexConsumer glow = pBuffer.m_6299_(RenderType.m_110488_(TEXTURE_GLOW));

            // m_117386_ returns the parent's model, already posed by m_6973_ for this frame, so
            // the glow lines up with the body. The overlay is taken from the entity via m_115338_
            // with 0.0F.
            this.m_117386_().m_7695_(pPoseStack, glow, pPackedLight, LivingEntityRenderer.m_115338_(pLivingEntity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
