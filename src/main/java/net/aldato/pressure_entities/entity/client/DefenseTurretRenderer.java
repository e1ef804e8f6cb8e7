/*
 * Draws the defense turret through a plain EntityRenderer, so it poses and places the model itself
 * instead of going through MobRenderer. Each frame it gets an animation progress value from the
 * entity and passes it, with the entity's pitch, into the model's m_6973_. It then draws the model
 * lifted and flipped inside its own pose-stack push and pop, and finally hands over to the base
 * render.
 */
package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.entity.custom.DefenseTurretEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class DefenseTurretRenderer<T extends DefenseTurretEntity> extends EntityRenderer<T> {
    /**
     * The model is typed on DefenseTurretEntity rather than T, which works because T is always a
     * subtype.
     */
    private final DefenseTurretModel<DefenseTurretEntity> model;
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(PressureEntities.MOD_ID, "textures/entity/defense_turret.png");

    public DefenseTurretRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        this.model = new DefenseTurretModel<>(pContext.m_174023_(ModModelLayers.DEFENSE_TURRET_LAYER));
    }

    @Override
    public ResourceLocation m_5478_(T pEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(T pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        VertexConsumer vertexconsumer = pBuffer.m_6299_(model.m_103119_(m_5478_(pEntity)));

        // pointInAnim is given the partial tick offset by 20.0F, and its result goes into the
        // limbSwing slot, while limbSwingAmount stays at 0.
        float animProgress = pEntity.pointInAnim(pPartialTick + 20.0F);
        float headPitch = pEntity.m_146909_();
        this.model.m_6973_(pEntity, animProgress, 0.0F, pPartialTick, pEntityYaw, headPitch);

        // The push and pop bracket the 1.5 lift and the 180-degree turn so they affect only this
        // model, not the base render below or other entities.
        pPoseStack.m_85836_();
        pPoseStack.m_85837_(0D, 1.5D, 0D);
        pPoseStack.m_252781_(Axis.f_252529_.m_252977_(180F));
        // A white colour at full alpha draws the texture untinted.
        this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pPoseStack.m_85849_();

        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

}
