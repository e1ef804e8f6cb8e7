package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.aldato.pressure_entities.entity.animations.ModAnimationDefinitions;
import net.aldato.pressure_entities.entity.custom.SimpleSquiddleEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

/**
 * The simple squiddle shares the squiddle's mesh: its renderer bakes the squiddle layer, so this
 * model looks up the same part names and plays the same animations on a SimpleSquiddleEntity.
 */
public class SimpleSquiddleModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart main;

	public SimpleSquiddleModel(ModelPart root) {
		// The name must match the root child created in SquiddleModel.createBodyLayer.
		this.main = root.m_171324_("main");
	}

	/**
	 * The same mesh as the squiddle, so either layer bakes into this model.
	 */
	public static LayerDefinition createBodyLayer() {
		return SquiddleModel.createBodyLayer();
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part is reset to its base pose first, so offsets left over from the last frame don't
		// pile up.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The entity passed in must be a SimpleSquiddleEntity or the cast throws.
		SimpleSquiddleEntity squiddle = (SimpleSquiddleEntity) entity;
		// Off the ground the fixed fly pose is held; on it the move cycle runs off limb swing, with
		// speed 2.0 and a 2.5 scale on its strength.
		if (squiddle.m_29443_()) {
			this.m_267799_(ModAnimationDefinitions.SQUIDDLE_FLY, limbSwing, 1.0f, 1.0f, 1.0f);
		} else {
			this.m_267799_(ModAnimationDefinitions.SQUIDDLE_MOVE, limbSwing, limbSwingAmount, 2.0f, 2.5f);
		}
		this.m_233385_(squiddle.idleAnimationState, ModAnimationDefinitions.SQUIDDLE_IDLE, ageInTicks, 1.0f);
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
