/*
 * Draws a squiddle mob with its base texture, then runs two extra passes over the same model: one
 * with a face texture chosen per entity and one with a shared tentacle texture. Both passes are
 * tinted by the entity's anger. While its anger state is set, they draw at full strength.
 * Otherwise every colour channel and alpha equals its anger percent.
 */
package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.custom.SimpleSquiddleEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class SimpleSquiddleRenderer extends MobRenderer<SimpleSquiddleEntity, SimpleSquiddleModel<SimpleSquiddleEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/squiddle/squiddle.png");
    private static final ResourceLocation GLOW_TENTACLES = new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/squiddle/squiddle_tentacles.png");

    public SimpleSquiddleRenderer(EntityRendererProvider.Context pContext) {
        // The model is baked from the squiddle model layer, and 0.5f is the shadow radius handed
        // to MobRenderer.
        super(pContext, new SimpleSquiddleModel<>(pContext.m_174023_(ModModelLayers.SQUIDDLE_LAYER)), 0.5f);
        // Layers draw in the order they are added, so the face pass comes before the tentacle
        // pass.
        this.m_115326_(new LayerGlow(true));
        this.m_115326_(new LayerGlow(false));
    }

    @Override
    public ResourceLocation m_5478_(SimpleSquiddleEntity pEntity) {
        return TEXTURE;
    }

    class LayerGlow extends RenderLayer<SimpleSquiddleEntity, SimpleSquiddleModel<SimpleSquiddleEntity>> {

        /**
         * Fixed at construction: true draws the per-entity face texture, false the shared tentacle
         * texture.
         */
        boolean faceRender;

        public LayerGlow(boolean faceRender) {
            super(SimpleSquiddleRenderer.this);
            this.faceRender = faceRender;
        }

        public void m_6494_(
                PoseStack pPoseStack,
                MultiBufferSource pBuffer,
                int pPackedLight,
                SimpleSquiddleEntity pLivingEntity,
                float pLimbSwing,
                float pLimbSwingAmount,
                float pPartialTick,
                float pAgeInTicks,
                float pNetHeadYaw,
                float pHeadPitch) {


            float angerPercent = pLivingEntity.getAngerLevelPercent();

            VertexConsumer vertexconsumer;
            if (faceRender) {
                // The location is rebuilt each frame from getFaceType(), so a face type of 2 reads
                // face_2.png, and a change of type shows on the next frame.
                ResourceLocation GLOW_FACE = new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/squiddle/face_" + pLivingEntity.getFaceType() + ".png");
                vertexconsumer = pBuffer.m_6299_(RenderType.m_110488_(GLOW_FACE));
            } else {
                vertexconsumer = pBuffer.m_6299_(RenderType.m_110488_(GLOW_TENTACLES));
            }

            // Angry entities get white at full alpha, so the layer shows its texture unscaled.
            if (pLivingEntity.getAngerState()) {
                this.m_117386_()
                        .m_7695_(pPoseStack, vertexconsumer, pPackedLight,
                                LivingEntityRenderer.m_115338_(pLivingEntity, 0.0F), 1.0F, 1.0F, 1.0F,
                                1.0F);
            } else {
                // Otherwise all four channels scale together; an anger percent of 0.25 gives a
                // quarter-bright tint at quarter alpha.
                this.m_117386_()
                        .m_7695_(pPoseStack, vertexconsumer, pPackedLight,
                                LivingEntityRenderer.m_115338_(pLivingEntity, 0.0F), angerPercent, angerPercent, angerPercent,
                                angerPercent);
            }
        };
    }
}
