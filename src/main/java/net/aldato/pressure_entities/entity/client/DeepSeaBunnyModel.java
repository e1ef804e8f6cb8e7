package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.aldato.pressure_entities.entity.animations.DeepSeaBunnyAnimations;
import net.aldato.pressure_entities.entity.custom.DeepSeaBunnyEntity;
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
 * Builds the deep sea bunny model: a body under "main" with two ears, four feet a side and a tail,
 * named as DeepSeaBunnyAnimations names them. The boxes are placeholders for the real geometry.
 */
public class DeepSeaBunnyModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * The root child "main"; both rendering and the per-frame reset start here.
	 */
	private final ModelPart main;

	public DeepSeaBunnyModel(ModelPart root) {
		// The name must match the root child created in createBodyLayer, or the lookup fails.
		this.main = root.m_171324_("main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Placing the root at y 24 puts the model's origin at the entity's feet.
		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The body box runs y -5 to -1 above the ground and z -4 to 4, 6 wide.
		PartDefinition body = main.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -3.0F, -4.0F, 6.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// The ears are mirrors of each other, so the right one takes its texture flipped.
		body.m_171599_("earL", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-0.5F, -4.0F, -1.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, -3.0F, -2.0F));
		// Ears rise 4 from the body's top face, toward the front at z -2 and x ±1.5.
		body.m_171599_("earR", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171480_().m_171488_(-0.5F, -4.0F, -1.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.5F, -3.0F, -2.0F));

		// Feet 1 to 4 run from front to back on each side, 2 pixels apart.
		for (int i = 1; i <= 4; i++) {
			// Gives z -3, -1, 1 and 3 for feet 1 to 4, all inside the body's span of -4 to 4.
			float z = -3.0F + (i - 1) * 2.0F;
			// Left feet sit at x 2.5 and right feet at -2.5, at the edges of the 6-wide body.
			body.m_171599_("footL" + i, CubeListBuilder.m_171558_().m_171514_(6, 12).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 1.0F, z));
			body.m_171599_("footR" + i, CubeListBuilder.m_171558_().m_171514_(6, 12).m_171480_().m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-2.5F, 1.0F, z));
		}

		// The tail pivots on the body's back face at z 4 and runs 3 further back.
		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(10, 12).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 4.0F));

		// The texture is 32 by 32; every UV offset above must fit inside it.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part is reset to its base pose first, so offsets left over from the last frame don't
		// pile up.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The feet scrabble off limb swing, with speed 2.0 and a 2.5 scale on its strength.
		this.m_267799_(DeepSeaBunnyAnimations.DSB_WALK, limbSwing, limbSwingAmount, 2.0f, 2.5f);
		// The idle runs off a state held on the entity, so the entity passed in must be a
		// DeepSeaBunnyEntity or the cast throws.
		this.m_233385_(((DeepSeaBunnyEntity) entity).idleAnimationState, DeepSeaBunnyAnimations.DSB_IDLE, ageInTicks, 1.0f);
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
