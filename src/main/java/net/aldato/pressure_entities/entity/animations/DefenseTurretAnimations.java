/*
 * Defines one 1.25-second turret animation with four channels on three parts. The head gets two
 * channels on two targets, and the swivel and nozzle get one each. Every channel ends on an
 * all-zero keyframe. Unlike the bunny definitions, this builder is not given the m_232274_ call.
 */
package net.aldato.pressure_entities.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class DefenseTurretAnimations {
	/**
	 * The value 73f/4f evaluates to 18.25. The parts settle in sequence: the nozzle at 0.25 s, the
	 * swivel at 0.75 s, and both head channels at 1.25 s, starting from their 0.70833 s keyframes.
	 */
	public static final AnimationDefinition TURRET_POP_OUT = AnimationDefinition.Builder.m_232275_(1.25f)
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.70833f, KeyframeAnimations.m_253126_(0f, 0f, -1f),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.70833f, KeyframeAnimations.m_253186_(90f, 0f, 0f),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("swivel", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 73f/4f, 0f),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232279_("nozzle", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 10f),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
							AnimationChannel.Interpolations.f_232230_))
			)
			.m_232282_();
}
