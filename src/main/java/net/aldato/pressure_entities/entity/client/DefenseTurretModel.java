package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.aldato.pressure_entities.entity.animations.DefenseTurretAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Builds the turret model: swivel, head and nozzle nest in that order under "main", so the head
 * rides on the swivel and the nozzle on the head. The boxes are placeholders for the real geometry.
 */
public class DefenseTurretModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart main;

	public DefenseTurretModel(ModelPart root) {
		// The name must match the root child created in createBodyLayer, or the lookup fails.
		this.main = root.m_171324_("main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The renderer flips the model about X, so the root sits at y 0 rather than at the feet.
		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -1.0F, -4.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Unlike the other models, "main" carries a box itself: an 8 by 8 base plate, 1 thick. The
		// swivel grows 6 from it.
		PartDefinition swivel = main.m_171599_("swivel", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The head pivots at the swivel's far end, y 6, and extends 5 more, making the stack 11
		// past the plate.
		PartDefinition head = swivel.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(8, 9).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

		// The nozzle is nested under the head, so it follows every turn and tilt of the head.
		head.m_171599_("nozzle", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, -1.0F, -6.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.5F, -3.0F));

		// The texture is 32 by 32; the UV offsets above must stay inside it.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part is reset to its base pose first, so offsets left over from the last frame don't
		// pile up.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The renderer hands the point in the pop-out as the limb swing, in ticks, and 0 as its
		// amount, so the pose there is applied at full strength.
		this.m_267799_(DefenseTurretAnimations.TURRET_POP_OUT, limbSwing, 1.0f, 1.0f, 1.0f);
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
