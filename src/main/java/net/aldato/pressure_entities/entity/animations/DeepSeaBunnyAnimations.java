/*
 * Defines two animations for the deep sea bunny model, each built once with the keyframe builder
 * into a static final field. The walk lasts 2 seconds and has eight foot channels, all on the same
 * channel target, that swing on x between -15 and 15. The idle lasts 8 seconds and moves the tail
 * on y and both ears on x and z. In every channel the last keyframe repeats the first, so the pose
 * at the end of the duration matches the pose at its start. Each foot and idle channel uses the
 * same interpolation and is keyed by bone name.
 */
package net.aldato.pressure_entities.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The walk feet fall into four phase groups that pair a left foot with a right foot. footL1 and
 * footR2 go from -15 to 15 at 1 s and back. footL3 and footR4 mirror them, going from 15 to -15.
 * footL2 and footR3 start at 0, reach -15 at 0.5 s and 15 at 1.5 s, so they trail footL1 by a
 * quarter cycle. footL4 and footR1 mirror that pattern. In the idle, earL and earR differ only in
 * the sign of the z angle, 2.5 against -2.5, so the ears move as mirror images. Both ears reach
 * zero at 4 s, the same time the tail reaches -5.
 */
public class DeepSeaBunnyAnimations {
	// Walk animation, DSB rotates his feet as if scrabbling across a surface.
	// Two seconds for a complete rotation of his feet.
	public static final AnimationDefinition DSB_WALK = AnimationDefinition.Builder.m_232275_(2f).m_232274_()
			// Left side walk cycle
			.m_232279_("footL1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("footL2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("footL3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("footL4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			// Right side walk cycle
			.m_232279_("footR1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("footR2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("footR3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("footR4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(15f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232282_();

	// Idle animation. DSB wags his tail and moves his ears.
	public static final AnimationDefinition DSB_IDLE = AnimationDefinition.Builder.m_232275_(8f).m_232274_()
			// Tail shakes left and right a little
			.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 5f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, -5f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8f, KeyframeAnimations.m_253186_(0f, 5f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			// Ears fold back
			.m_232279_("earL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(10f, 0f, 2.5f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8f, KeyframeAnimations.m_253186_(10f, 0f, 2.5f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("earR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(10f, 0f, -2.5f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8f, KeyframeAnimations.m_253186_(10f, 0f, -2.5f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232282_();
}
