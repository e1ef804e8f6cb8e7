/*
 * Draws a squiddle mob with its base texture plus two glow passes over the same model: a face
 * texture picked per entity and a shared tentacle texture. Each pass uses full colour and alpha
 * while the entity's anger state is set, and otherwise scales colour and alpha by its anger
 * percent.
 */
package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.custom.SquiddleEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class SquiddleRenderer extends MobRenderer<SquiddleEntity, SquiddleModel<SquiddleEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/squiddle/squiddle.png");
    private static final ResourceLocation GLOW_TENTACLES = new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/squiddle/squiddle_tentacles.png");

    public SquiddleRenderer(EntityRendererProvider.Context pContext) {
        // Bakes the model from the shared squiddle layer; the final argument is the shadow radius.
        super(pContext, new SquiddleModel<SquiddleEntity>(pContext.m_174023_(ModModelLayers.SQUIDDLE_LAYER)), 0.5f);
        // Two instances of the same layer class; the flag picks the texture, and the face pass is
        // added first so it draws first.
        this.m_115326_(new LayerGlow(true));
        this.m_115326_(new LayerGlow(false));
    }

    @Override
    public ResourceLocation m_5478_(SquiddleEntity pEntity) {
        return TEXTURE;
    }

    class LayerGlow extends RenderLayer<SquiddleEntity, SquiddleModel<SquiddleEntity>> {

        /**
         * Set once in the constructor and never changed.
         */
        boolean faceRender;

        public LayerGlow(boolean faceRender) {
            super(SquiddleRenderer.this);
            this.faceRender = faceRender;
        }

        public void m_6494_(
                PoseStack pPoseStack,
                MultiBufferSource pBuffer,
                int pPackedLight,
                SquiddleEntity pLivingEntity,
                float pLimbSwing,
                float pLimbSwingAmount,
                float pPartialTick,
                float pAgeInTicks,
                float pNetHeadYaw,
                float pHeadPitch) {


            // Read every frame but used only on the non-angry branch.
            float angerPercent = pLivingEntity.getAngerLevelPercent();

            VertexConsumer vertexconsumer;
            if (faceRender) {
                // Built per frame from the entity's face type, so face type 3 maps to
                // textures/entity/squiddle/face_3.png.
                ResourceLocation GLOW_FACE = new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/squiddle/face_" + pLivingEntity.getFaceType() + ".png");
                vertexconsumer = pBuffer.m_6299_(RenderType.m_110488_(GLOW_FACE));
            } else {
                vertexconsumer = pBuffer.m_6299_(RenderType.m_110488_(GLOW_TENTACLES));
            }

            // In the anger state the colour arguments are all 1.0, so anger percent is ignored.
            if (pLivingEntity.getAngerState()) {
                this.m_117386_()
                        .m_7695_(pPoseStack, vertexconsumer, pPackedLight,
                                LivingEntityRenderer.m_115338_(pLivingEntity, 0.0F), 1.0F, 1.0F, 1.0F,
                                1.0F);
            } else {
                // Each of red, green, blue and alpha equals anger percent; at 0.5 the pass draws
                // half-bright at half alpha.
                this.m_117386_()
                        .m_7695_(pPoseStack, vertexconsumer, pPackedLight,
                                LivingEntityRenderer.m_115338_(pLivingEntity, 0.0F), angerPercent, angerPercent, angerPercent,
                                angerPercent);
            }
        };
    }
}
