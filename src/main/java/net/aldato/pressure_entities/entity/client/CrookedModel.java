package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.aldato.pressure_entities.entity.animations.CrookedAnimations;
import net.aldato.pressure_entities.entity.custom.CrookedEntity;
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
 * Builds the crooked model; every part hangs under "main", and each part name matches a bone that
 * CrookedAnimations drives. The boxes are placeholders for the real geometry.
 */
public class CrookedModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * The root child "main". Rendering and the per-frame reset both start here, so a part outside
	 * it would be neither drawn nor reset.
	 */
	private final ModelPart main;

	public CrookedModel(ModelPart root) {
		// The name must match the root child created in createBodyLayer, or the lookup fails.
		this.main = root.m_171324_("main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Placing the root at y 24 puts the model's origin at the entity's feet.
		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// "body" carries the legs and the torso, so the drop-down moves and scales the whole figure.
		PartDefinition body = main.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, -14.0F, -2.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Legs hang from y -12 and their boxes grow 12 down, so they span -12 to 0 and the feet
		// meet the root's origin.
		body.m_171599_("legL", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -12.0F, 0.0F));
		// Uses the same texture area as legL, mirrored, and sits at x -2 instead of 2.
		body.m_171599_("legR", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-2.0F, -12.0F, 0.0F));

		// Stacked offsets above the feet: hips run -14 to -12, torso -28 to -14, and head -36 to
		// -28, 36 pixels in all.
		PartDefinition torso = body.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -14.0F, -2.0F, 8.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -14.0F, 0.0F));

		// The head is a child of the torso, so any torso rotation carries the head with it.
		PartDefinition head = torso.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -14.0F, 0.0F));
		// The eye's box runs z -5 to -4, standing 1 pixel proud of the head's front face, 4 up
		// from the head's base.
		head.m_171599_("eye", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, -4.0F));

		// Both arms share one layout; the right arm is the left one mirrored across x.
		addArm(torso, "L", 1.0F, 2, 5);
		// Bones 2 to 5 belong to the left hand and 6 to 9 to the right. These numbers must stay in
		// step with the bone names CrookedAnimations uses.
		addArm(torso, "R", -1.0F, 6, 9);

		// The texture is 64 by 64; every UV offset above must stay inside it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Adds arm, hand, three fingers and a thumb, each with one knuckle bone; the knuckle bones are
	 * numbered from firstBone to lastBone in the order fingers 1 to 3, then thumb.
	 */
	private static void addArm(PartDefinition torso, String side, float sign, int firstBone, int lastBone) {
		// The shoulder sits at x ±5, just outside the 8-wide torso, 12 above the torso's pivot;
		// the 14-long arm hangs down from there.
		PartDefinition arm = torso.m_171599_("arm" + side, CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 14.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(sign * 5.0F, -12.0F, 0.0F));
		// The hand pivots at 13, at the lower end of the arm box.
		PartDefinition hand = arm.m_171599_("hand" + side, CubeListBuilder.m_171558_().m_171514_(48, 16).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 13.0F, 0.0F));
		String[] fingers = {"finger" + side + "1", "finger" + side + "2", "finger" + side + "3", "finger" + side + "Th"};
		for (int i = 0; i < fingers.length; i++) {
			// Fingers 1 to 3 sit on the outer side at z -1, 0 and 1, and the thumb (i 3) goes to
			// the inner side at z 0. For example, the left finger 2 is at (1, 2, 0).
			PartDefinition finger = hand.m_171599_(fingers[i], CubeListBuilder.m_171558_().m_171514_(56, 16).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(sign * (i == 3 ? -1.0F : 1.0F), 2.0F, i == 3 ? 0.0F : i - 1.0F));
			// The knuckle bone sits 3 down, at the finger's tip. It is named firstBone + i, so the
			// left thumb is bone5 and the right thumb bone9.
			finger.m_171599_("bone" + (firstBone + i), CubeListBuilder.m_171558_().m_171514_(60, 16).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 3.0F, 0.0F));
		}
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part is reset to its base pose first, so offsets left over from the last frame don't
		// pile up.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The walk cycle runs off limb swing, with speed 2.0 and a 2.5 scale on its strength.
		this.m_267799_(CrookedAnimations.SGT_MOVE, limbSwing, limbSwingAmount, 2.0f, 2.5f);
		// Every other animation runs off a state held on the entity, so the entity passed in must
		// be a CrookedEntity or the cast throws.
		CrookedEntity crooked = (CrookedEntity) entity;
		this.m_233385_(crooked.idleAnimationState, CrookedAnimations.SGT_IDLE, ageInTicks, 1.0f);
		this.m_233385_(crooked.frozenAnimationState, CrookedAnimations.SGT_STILL, ageInTicks, 1.0f);
		this.m_233385_(crooked.attackAnimationState, CrookedAnimations.SGT_PUNCH, ageInTicks, 1.0f);
		this.m_233385_(crooked.teleportAnimationState, CrookedAnimations.SGT_DROPDOWN, ageInTicks, 1.0f);
		this.m_233385_(crooked.saluteAnimationState, CrookedAnimations.SGT_SALUTE, ageInTicks, 1.0f);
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
