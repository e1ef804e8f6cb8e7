package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.aldato.pressure_entities.entity.animations.ModAnimationDefinitions;
import net.aldato.pressure_entities.entity.custom.SquiddleEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

/**
 * Builds the squiddle model: a torso under "main" carrying the head and eight legs, named as the
 * squiddle animations in ModAnimationDefinitions name them. SimpleSquiddleModel is baked from this
 * same mesh. The boxes are placeholders for the real geometry.
 */
public class SquiddleModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart main;

	public SquiddleModel(ModelPart root) {
		// The name must match the root child created in createBodyLayer, or the lookup fails.
		this.main = root.m_171324_("main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Placing the root at y 24 puts the model's origin at the entity's feet.
		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The torso box runs y -12 to -8 above the feet and is 10 by 10 across.
		PartDefinition torso = main.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-5.0F, -4.0F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -8.0F, 0.0F));

		// The head pivots at the torso's origin; its box spans -20 to -12 above the feet, resting
		// on the torso's top face.
		torso.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -12.0F, -6.0F, 12.0F, 8.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The legs go round the torso in eighths of a turn: "leg" at the front, then on through
		// "leg8", each turned about Y to face outwards.
		for (int i = 0; i < 8; i++) {
			// Steps of 45 degrees. For example, i 2 gives leg3 at x -4 and z about 0, turned a
			// quarter turn; i 0 gives "leg" at z -4.
			float angle = i * (float) Math.PI / 4.0F;
			// Legs hang 8 down from the torso's pivot at -8, so their ends reach y 0.
			torso.m_171599_(i == 0 ? "leg" : "leg" + (i + 1), CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F * (float) Math.sin(angle), 0.0F, -4.0F * (float) Math.cos(angle), 0.0F, angle, 0.0F));
		}

		// The texture is 64 by 64; the UV offsets above must stay inside it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The entity passed in must be a SquiddleEntity or the cast throws.
		SquiddleEntity squiddle = (SquiddleEntity) entity;
		animate(squiddle.m_29443_(), squiddle.idleAnimationState, limbSwing, limbSwingAmount, ageInTicks);
	}

	/**
	 * Poses the squiddle mesh; SimpleSquiddleModel hands in its own entity's flight and idle state.
	 */
	protected void animate(boolean flying, AnimationState idleAnimationState, float limbSwing, float limbSwingAmount, float ageInTicks) {
		// Every part is reset to its base pose first, so offsets left over from the last frame don't
		// pile up.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Off the ground the fixed fly pose is held; on it the move cycle runs off limb swing, with
		// speed 2.0 and a 2.5 scale on its strength.
		if (flying) {
			this.m_267799_(ModAnimationDefinitions.SQUIDDLE_FLY, limbSwing, 1.0f, 1.0f, 1.0f);
		} else {
			this.m_267799_(ModAnimationDefinitions.SQUIDDLE_MOVE, limbSwing, limbSwingAmount, 2.0f, 2.5f);
		}
		// The idle runs in both branches and is applied over the fly or move pose.
		this.m_233385_(idleAnimationState, ModAnimationDefinitions.SQUIDDLE_IDLE, ageInTicks, 1.0f);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return main;
	}
}
