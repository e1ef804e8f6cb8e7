/*
 * Builds the Eyefestation geometry as one tree of named parts and poses it each frame.
 * createBodyLayer describes main → torso, and torso carries cube_r1, neck → head → jaw, both fins,
 * and tail → tail2, on a 256 by 256 texture. The constructor keeps only the baked main part. Each
 * frame, m_6973_ first puts every part through m_233569_, then turns the whole body toward the
 * look angles, then layers the swim, idle and attack clips on top.
 */
package net.aldato.pressure_entities.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.aldato.pressure_entities.entity.animations.ModAnimationDefinitions;
import net.aldato.pressure_entities.entity.custom.EyefestationEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class EyefestationModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart main;

	public EyefestationModel(ModelPart root) {
		// The lookup string must match the child name used in createBodyLayer.
		this.main = root.m_171324_("main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// main has no cubes of its own and sits at y 24. Every offset below is relative to its
		// parent, so torso's (0, -8, -12) is measured from main, and neck's z of -9.5 from torso.
		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The third box has zero x size, which makes it a flat sheet 10 by 26 on the centre line.
		// The fins, tail and tail2 reuse this zero-width form.
		PartDefinition torso = main.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(76, 0).m_171488_(-8.0F, -9.0F, 8.0F, 16.0F, 18.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-10.0F, -10.0F, -10.0F, 20.0F, 20.0F, 18.0F, new CubeDeformation(0.0F))
				.m_171514_(46, 38).m_171488_(0.0F, -19.0F, -4.0F, 0.0F, 10.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -8.0F, -12.0F));

		torso.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(76, 27).m_171488_(-4.0F, -3.5F, -1.0F, 8.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -22.5F, 8.0F, 0.3491F, 0.0F, 0.0F));

		// Side cubes come in pairs that share a texture offset at negated x. For example, (1,38)
		// sits at x -8.5 and at 7.5 with width 1, spanning -8.5..-7.5 and 7.5..8.5. The second
		// cube of each pair is wrapped in m_171480_() … m_171555_(false), which closes before the
		// next m_171514_, so it covers only that cube.
		PartDefinition neck = torso.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(9, 38).m_171488_(-8.5F, -6.0F, -5.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(1, 38).m_171480_().m_171488_(7.5F, -2.5F, -6.25F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(1, 38).m_171488_(-8.5F, -2.5F, -6.25F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(9, 38).m_171480_().m_171488_(7.5F, -6.0F, -5.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(98, 27).m_171488_(-8.0F, -8.0F, -6.5F, 16.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -9.5F));

		// head hangs under neck, which hangs under torso, so any pose on neck or torso carries the
		// head and jaw along. The small boxes follow the same pairing as neck, e.g. (0,44) at x
		// -7.5 and 6.5.
		PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(126, 0).m_171488_(-7.0F, 2.0F, -9.5F, 14.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 52).m_171488_(-7.0F, -7.0F, -9.5F, 14.0F, 9.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(126, 73).m_171488_(-5.0F, -5.0F, -12.5F, 10.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(106, 130).m_171488_(-8.0F, -4.0F, -6.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(106, 130).m_171480_().m_171488_(7.0F, -4.0F, -6.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(21, 38).m_171488_(-1.5F, -8.0F, -4.0F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(33, 38).m_171488_(-6.0F, -7.5F, -7.0F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(33, 38).m_171480_().m_171488_(3.0F, -7.5F, -7.0F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(21, 42).m_171488_(-4.5F, -7.5F, -3.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(37, 42).m_171488_(-2.75F, -7.5F, -9.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(29, 42).m_171488_(-1.0F, -7.5F, -6.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(29, 42).m_171488_(-1.0F, -5.5F, -12.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(21, 42).m_171480_().m_171488_(2.5F, -7.5F, -3.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(37, 42).m_171480_().m_171488_(0.75F, -7.5F, -9.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 44).m_171488_(-7.5F, -6.25F, -3.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 44).m_171488_(-7.5F, -6.75F, -6.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 48).m_171488_(-7.5F, -2.75F, -8.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 48).m_171488_(-5.5F, -4.25F, -11.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 44).m_171488_(-7.5F, -5.75F, -9.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 44).m_171480_().m_171488_(6.5F, -5.75F, -9.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 44).m_171480_().m_171488_(6.5F, -6.25F, -3.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(6, 44).m_171480_().m_171488_(6.5F, -6.75F, -6.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(6, 48).m_171480_().m_171488_(4.5F, -4.25F, -11.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 48).m_171480_().m_171488_(6.5F, -2.75F, -8.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, -6.0F));

		// jaw is its own child, placed 3 below the head's origin so it can be posed apart from the
		// head.
		head.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(94, 115).m_171488_(-7.0F, 1.0F, -9.5F, 14.0F, 3.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 104).m_171488_(-7.0F, -1.0F, -9.5F, 14.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 3.0F, 0.0F));

		// finL and finR mirror each other, with x offsets 10 and -9 and opposite angles of -0.6981
		// and 0.6981 on the third axis.
		torso.m_171599_("finL", CubeListBuilder.m_171558_().m_171514_(86, 68).m_171488_(0.0F, 0.0F, -9.0F, 0.0F, 27.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, 9.0F, 1.0F, 0.0F, 0.0F, -0.6981F));

		torso.m_171599_("finR", CubeListBuilder.m_171558_().m_171514_(46, 68).m_171488_(-1.0F, 0.0F, -10.0F, 0.0F, 27.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.0F, 9.0F, 2.0F, 0.0F, 0.0F, 0.6981F));

		// tail sits 17 back along z from torso, and tail2 sits 16 further back from tail, so a
		// pose on tail also swings tail2.
		PartDefinition tail = torso.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 115).m_171488_(-6.0F, -6.0F, -3.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(126, 11).m_171488_(-4.0F, -5.0F, 9.0F, 8.0F, 9.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(130, 127).m_171488_(0.0F, -10.0F, 0.0F, 0.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(126, 83).m_171488_(0.0F, 4.0F, 4.0F, 0.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 17.0F));

		tail.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(48, 115).m_171488_(-3.0F, -2.5F, -3.0F, 6.0F, 5.0F, 17.0F, new CubeDeformation(0.0F))
				.m_171514_(94, 130).m_171488_(0.0F, -6.5F, 0.0F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(126, 97).m_171488_(0.0F, 2.5F, 0.0F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 38).m_171488_(0.0F, -27.5F, 10.0F, 0.0F, 43.0F, 23.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -0.5F, 16.0F));

		// The texture offsets above reach up to (130,127), inside this 256 by 256 size, so the
		// image must keep these dimensions.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Each part from m_142109_().m_171331_() goes through m_233569_ before any pose is
		// written. This way the following steps start from a known state, not from whatever the
		// last frame left.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.applyHeadRotation(netHeadYaw, headPitch, ageInTicks);
		// The swim clip is driven by limbSwing and limbSwingAmount, so it follows movement rather
		// than age. The factors 2.0f and 2.5f are passed straight through.
		this.m_267799_(ModAnimationDefinitions.EYEFEST_SWIM, limbSwing, limbSwingAmount, 2.0f, 2.5f);
		// Both casts assume T is EyefestationEntity, and any other entity throws
		// ClassCastException. Idle and attack are timed by ageInTicks at speed 1.0 and follow the
		// animation states held on the entity.
		this.m_233385_(((EyefestationEntity) entity).idleAnimationState, ModAnimationDefinitions.EYEFEST_IDLE, ageInTicks, 1.0f);
		this.m_233385_(((EyefestationEntity) entity).attackAnimationState, ModAnimationDefinitions.EYEFEST_ATTACK, ageInTicks, 1.0F);
	}

	private void applyHeadRotation(float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
		// Yaw is limited to -30..30 degrees and pitch to -25..45 before conversion. For example, a
		// yaw of 50 becomes 30, then 30 × π/180 ≈ 0.5236 radians.
		pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30.0F, 30.0F);
		pHeadPitch = Mth.m_14036_(pHeadPitch, -25.0F, 45.0F);

		// The angles go on main, not on head, so the whole body turns rather than just the head.
		this.main.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
		this.main.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing main draws its whole subtree, so every part from createBodyLayer uses the given
		// light, overlay and colour.
		main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		// Returning main instead of the root given to the constructor makes main the starting
		// point of the part loop in m_6973_.
		return main;
	}
}
