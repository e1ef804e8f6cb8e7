package net.aldato.pressure_entities.entity.client;

import net.aldato.pressure_entities.entity.custom.SimpleSquiddleEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * The simple squiddle shares the squiddle's mesh: its renderer bakes the squiddle layer, so this
 * model keeps the squiddle's parts and animations and plays them on a SimpleSquiddleEntity.
 */
public class SimpleSquiddleModel<T extends Entity> extends SquiddleModel<T> {

	/**
	 * The root must be baked from SquiddleModel.createBodyLayer, because the super constructor
	 * looks up "main" in it.
	 */
	public SimpleSquiddleModel(ModelPart root) {
		super(root);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The entity passed in must be a SimpleSquiddleEntity or the cast throws.
		SimpleSquiddleEntity squiddle = (SimpleSquiddleEntity) entity;
		// Goes through SquiddleModel.animate, so the reset and the choice between fly and move are
		// the same as for the squiddle.
		animate(squiddle.m_29443_(), squiddle.idleAnimationState, limbSwing, limbSwingAmount, ageInTicks);
	}
}
