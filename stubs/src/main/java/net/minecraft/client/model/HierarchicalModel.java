// Stand-in for Minecraft 1.20.1 (not the real class): a model with one root part that keyframe animations pose.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        m_142109_().m_104306_(poseStack, buffer, light, overlay, red, green, blue, alpha);
    }

    // Plays a started state from the tick it was started at (ticks are 1/20 s).
    protected void m_233385_(AnimationState state, AnimationDefinition animation, float ageInTicks, float speed) {
        if (state.m_216984_()) {
            KeyframeAnimations.animate(m_142109_(), animation, (ageInTicks - state.startTick()) / 20F * speed, 1F);
        }
    }

    // Walk-style playback: limb swing (in ticks) is the time, limb swing amount times scale the strength.
    protected void m_267799_(AnimationDefinition animation, float limbSwing, float limbSwingAmount, float speed, float scale) {
        KeyframeAnimations.animate(m_142109_(), animation, limbSwing / 20F * speed, Math.min(limbSwingAmount * scale, 1F));
    }
}
