// Stand-in for Minecraft 1.20.1 (not the real class): poses the model from the entity, draws it and then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    public final M model;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public void m_115326_(RenderLayer<T, M> layer) {
        layers.add(layer);
    }

    /**
     * Minecraft tints hurt or dying entities through this value; this stub always returns the same
     * constant.
     */
    public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) {
        return OverlayTexture.f_118083_;
    }

    // Limb swing comes from the walk animation; the head looks straight ahead.
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        float age = entity.f_19797_ + partialTick;
        float swing = entity.f_267362_.position();
        float swingAmount = Math.min(entity.f_267362_.speed(), 1F);
        float pitch = entity.m_146909_();
        poseStack.m_85836_();
        // Minecraft first flips, lowers and turns the stack to the body's yaw; this stub leaves
        // the stack as given.
        model.m_6973_(entity, swing, swingAmount, age, 0F, pitch);
        model.m_7695_(poseStack, buffer.m_6299_(model.m_103119_(m_5478_(entity))), packedLight, m_115338_(entity, 0F), 1F, 1F, 1F, 1F);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, swing, swingAmount, partialTick, age, 0F, pitch);
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }
}
