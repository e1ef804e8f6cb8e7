/*
 * Defines seven AnimationDefinition constants for one rigged model as fixed data. Each is built
 * when the class is initialised, by chaining calls on AnimationDefinition.Builder: a length
 * through m_232275_, optionally m_232274_, one m_232279_ per channel, and finally m_232282_. Each
 * channel ties a bone name string and a target constant to Keyframe entries. Each entry pairs a
 * time with a three-value vector and an interpolation constant. The definitions share bone names
 * and several exact values: IDLE's opening values return at the start of SALUTE and the end of
 * DROPDOWN, and PUNCH's curled-finger values recur in LEAN, SALUTE and DROPDOWN.
 */
package net.aldato.pressure_entities.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class declares only static final fields, so touching any one of them initialises the class
 * and builds all seven definitions in textual order. Bone names are plain strings, so a typo such
 * as "fingerl1" still compiles. Times written as fractions like 3 / 4f use float division because
 * one operand is a float literal, giving 0.75. Writing 3 / 4 instead would be int division, giving
 * 0, and would move that keyframe to time zero. The decimals 0.66667, 1.66667, 0.45833, 1.08333
 * and 1.16667 are rounded forms of 2/3, 5/3, 11/24, 13/12 and 7/6.
 */
public class CrookedAnimations {

	/**
	 * The argument 4f to m_232275_ equals the last keyframe time. Every channel here has keys at
	 * 0, 2 and 4, and its first and last vectors are identical, so the values at 4 equal those at
	 * 0; for example, fingerL1 z runs -10 → -7.5 → -10. Left and right bones mirror in sign:
	 * fingerL1 z is -10 and fingerR1 is 10, bone2 is 20 and bone6 is -20, and fingerLTh y is 10
	 * while fingerRTh y is -10. armL and armR carry identical values. Head and torso move in
	 * opposite directions from 2.5: head goes to 0, torso to 5. Editing a time-0 value here breaks
	 * the match with SALUTE's start and DROPDOWN's end.
	 */
	public static final AnimationDefinition SGT_IDLE = AnimationDefinition.Builder.m_232275_(4f)
			.m_232274_()
			.m_232279_("fingerL1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -7.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerL2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerL3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 30f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 32.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 30f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerLTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-10f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-7.5f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(-10f, 10f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("armL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-3.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("armR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-3.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerR1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerR2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone7", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerR3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone8", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -30f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -32.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, -30f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerRTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-10f, -10f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-7.5f, -10f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(-10f, -10f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone9", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("eye", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-3.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232282_();


	/**
	 * m_232275_(0f) gives zero length, and each channel has a single keyframe at time 0 with
	 * f_232229_, so there is no second key to move toward and every value stays constant. Only
	 * four bones are set, and left and right are sign mirrors: armL is (0, 2.5, -2.5) and armR is
	 * (0, -2.5, 2.5); legL is (-2.5, -2.5, -2.5) and legR is 2.5 on all three. SGT_SALUTE opens
	 * its legL and legR on exactly these values. Its armL opens on (-2.5, 2.5, -2.5), which is
	 * IDLE's armL x joined with this y and z, so edits here should be mirrored there.
	 */
	public static final AnimationDefinition SGT_STILL = AnimationDefinition.Builder.m_232275_(0f)
			.m_232279_("armL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 2.5f, -2.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, -2.5f, 2.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-2.5f, -2.5f, -2.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(2.5f, 2.5f, 2.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232282_();


	/**
	 * The cycle is two units long, and, as in SGT_IDLE, m_232274_ is called and every multi-key
	 * channel starts and ends on the same vector. The right side runs exactly one unit behind the
	 * left. legL rotation x is 20 at 0, 15 at 0.5 and -20 at 1; legR rotation x is 20 at 1, 15 at
	 * 1.5 and -20 at 2. legL position (0, 2, -2) at 0.5 reappears for legR at 1.5. armL at 0 and
	 * armR at 1 share x -29.43 and z 1.33 with opposite y. Body position y is -1 at 0, 1 and 2 and
	 * 0 at 0.5 and 1.5, giving two dips per cycle. legL and legR each take two m_232279_ calls:
	 * one for f_232250_ with m_253126_ vectors, one for f_232251_ with m_253186_.
	 */
	public static final AnimationDefinition SGT_MOVE = AnimationDefinition.Builder.m_232275_(2f)
			.m_232274_()
			.m_232279_("armL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-29.43f, 11.09f, 1.33f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(19.98f, 0.85f, -2.35f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-29.43f, 11.09f, 1.33f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("armR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(19.98f, -0.85f, 2.35f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-29.43f, -11.09f, 1.33f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(19.98f, -0.85f, 2.35f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 2f, -2f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 2f, -2f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("handL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(19.43f, 58.53f, 16.74f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(5.77f, 29.87f, 2.88f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(19.43f, 58.53f, 16.74f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("handR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(5.77f, -29.87f, -2.88f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(19.43f, -58.53f, -16.74f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(5.77f, -29.87f, -2.88f), AnimationChannel.Interpolations.f_232230_)
			))

			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232282_();

	/**
	 * The length is 1, there is no m_232274_ call, and all keys fall between 0 and 1. Both arms
	 * move together: x goes from -2.5 to -150 by 0.375, holds until 0.625, drops to -40 at 0.75,
	 * rises to -35 at 0.875 and returns to -40 at 1. Their z is 7.5 on armL and -7.5 on armR.
	 * Torso x goes 2.5 → -5 → 10 while head goes 2.5 → 5 → 10. The finger and bone2–bone9 channels
	 * have one key each, so 95 and 100 hold throughout. Leg and body channels have no key before
	 * 0.25 and end at 0.75. The legL rotation's -15 is an int literal that Java widens to the
	 * float -15.0.
	 */
	public static final AnimationDefinition SGT_PUNCH = AnimationDefinition.Builder.m_232275_(1f)
			.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(-150f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.625f, KeyframeAnimations.m_253186_(-150f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253186_(-35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			)).m_232279_("fingerL1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerL2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 15f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerL3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerLTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-20f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(-150f, 0f, -7.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.625f, KeyframeAnimations.m_253186_(-150f, 0f, -7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.875f, KeyframeAnimations.m_253186_(-35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerR1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerR2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone7", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerR3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone8", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerRTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-20f, 0f, -7.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone9", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("handL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("handR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75f, KeyframeAnimations.m_253126_(0f, 2f, -3f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(-15, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(0.75f, KeyframeAnimations.m_253126_(0f, -2f, -6f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232282_();

	/**
	 * The length is 0 and every channel has a single f_232229_ key at 0, so all values are fixed.
	 * Torso gets only an f_232250_ channel with the m_253126_ vector (0, -1, 5) and no f_232251_
	 * channel. armL, armR, legL and legR get both targets. The finger values are PUNCH's plus 10
	 * in magnitude: fingerL1 15 against 5 and fingerL3 35 against 25, with the right side negated.
	 * bone2–bone4 at 95 and bone5 at 100 match PUNCH exactly. Arms and thumbs are not sign
	 * mirrors: armL is (-50.51, 61.78, 35.98) and armR is (-60.15, -63.6, -19.17). In legL, +1f is
	 * unary plus, with value 1.
	 */
	public static final AnimationDefinition SGT_LEAN = AnimationDefinition.Builder.m_232275_(0f)
			.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -1f, 5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armL", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0f, KeyframeAnimations.m_253126_(1f, -1f, -1f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-50.51f, 61.78f, 35.98f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("handL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(44.56f, 75.89f, 45.44f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerL1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 15f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerL2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerL3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 35f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerLTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-19.72f, 3.4f, 9.41f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armR", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0f, KeyframeAnimations.m_253126_(-1f, -3f, -1f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-60.15f, -63.6f, -19.17f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("handR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(26.48f, -73.24f, -26.81f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerR1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerR2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone7", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerR3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -35f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone8", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerRTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-19.14f, -5.9f, -16.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone9", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0f, KeyframeAnimations.m_253126_(0.1f, +1f, +1f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0f, KeyframeAnimations.m_253126_(-0.1f, -1f, 5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			)).m_232279_("eye", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232282_();
	/**
	 * The length is 2, there is no m_232274_ call, and no channel has a key at 0. Body position y
	 * falls from 48 at 0.5 to 3 at about 2/3 and -6 at 0.75, holds at -6 until 1.25, and reaches 0
	 * at 2. A second body channel on f_232252_ takes m_253004_ with double arguments and steps
	 * from (0, 0, 0) at 0.45833 to (1, 1, 1) at 0.5, about 1/24 later. It reaches ones just as the
	 * 48 key begins. The finger channels start at 7/4 on PUNCH's curled values and end at 2 on
	 * IDLE's time-0 values. Torso 2.5, armL and armR -2.5, head 2.5 and eye -5 (from 3/2) also
	 * equal IDLE's opening values.
	 */
	public static final AnimationDefinition SGT_DROPDOWN = AnimationDefinition.Builder.m_232275_(2f)
			.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 4f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 2f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("eye", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 2f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(-150f, 0f, 20f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(15f, 0f, -20f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253186_(-15f, 0f, -7.41f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("handL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(3 / 2f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerL1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerL2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 15f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerL3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 30f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerLTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(-20f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-10f, 10f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("armR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(-150f, 0f, -20f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(15f, 0f, 20f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.66667f, KeyframeAnimations.m_253186_(-15f, 0f, 7.41f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("handR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(3 / 2f, KeyframeAnimations.m_253186_(0f, 0f, -7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerR1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerR2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone7", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerR3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone8", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -30f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerRTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(-20f, 0f, -7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(-10f, -10f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("bone9", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(7 / 4f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.66667f, KeyframeAnimations.m_253126_(0f, 4f, -6f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253126_(0f, 4f, -6f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 4f, KeyframeAnimations.m_253126_(0f, 4f, -6f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.66667f, KeyframeAnimations.m_253186_(10f, 0f, -2.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(-15f, 0f, -5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 4f, KeyframeAnimations.m_253186_(-15f, 0f, -5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.66667f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253126_(0f, -1f, -5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 4f, KeyframeAnimations.m_253126_(0f, -1f, -5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.66667f, KeyframeAnimations.m_253186_(2.5f, 0f, 2.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(60f, 0f, 5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 4f, KeyframeAnimations.m_253186_(60f, 0f, 5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(1 / 2f, KeyframeAnimations.m_253126_(0f, 48f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.66667f, KeyframeAnimations.m_253126_(0f, 3f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253126_(0f, -6f, 3f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 4f, KeyframeAnimations.m_253126_(0f, -6f, 3f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0.45833f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 2f, KeyframeAnimations.m_253004_(1d, 1d, 1d), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232282_();

	/**
	 * The length is 3 and there is no m_232274_ call. At time 0 the torso, head, eye and all
	 * finger channels hold IDLE's time-0 values, and by 1/4 the fingers reach PUNCH's curled
	 * values: fingerL1 5, bone2 95, bone5 100. armR rotation x reaches -160 by 3/4. Its z then
	 * goes from -30 at 7/8 to 30 at about 13/12, 32.5 at about 7/6 and back to 30 at 5/4, holding
	 * until 11/4. The right fingers ease by 5/8, with bone6 at -2.5. In torso, head and legL, the
	 * key at 3 is the only one using f_232230_. Keyframe(3, …) passes an int that widens to 3.0f.
	 */
	public static final AnimationDefinition SGT_SALUTE = AnimationDefinition.Builder.m_232275_(3f)
			.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("eye", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armL", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3/4f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7/8f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-2.5f, 2.5f, -2.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7/8f, KeyframeAnimations.m_253186_(0f, 0f, -3.75f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("fingerL1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 5F), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerL2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 15f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerL3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 30f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 95f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerLTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-10f, 10f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4F, KeyframeAnimations.m_253186_(-20f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("armR", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(1 / 4f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253126_(0f, -4f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253126_(0f, -4f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.08333f, KeyframeAnimations.m_253126_(-5f, -3f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("armR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-2.5f, -2.5f, 2.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(-160f, 0f, -30f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253186_(-160f, 0f, -30f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.08333f, KeyframeAnimations.m_253186_(-160f, 0f, 30f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.16667f, KeyframeAnimations.m_253186_(-160f, 0f, +32.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5 / 4f, KeyframeAnimations.m_253186_(-160f, 0f, +30f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11 / 4f, KeyframeAnimations.m_253186_(-160f, 0f, +30f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3, KeyframeAnimations.m_253186_(-140f, -9.5f, 40f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("handR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, -7.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerR1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -5F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 8F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 8f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232229_)

			))
			.m_232279_("fingerR2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 8f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone7", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 8f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerR3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 8f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone8", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -30f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 0f, -95f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 8f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("fingerRTh", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(1 / 4f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 8f, KeyframeAnimations.m_253126_(-1.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)

			))
			.m_232279_("fingerRTh", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-10f, -10f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(-20f, 0f, -7.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5 / 8f, KeyframeAnimations.m_253186_(-10f, 0f, +20f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("bone9", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1/4f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(5/8f, KeyframeAnimations.m_253186_(75f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(-2.5f, -2.5f, -2.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, -2.5f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11 / 4f, KeyframeAnimations.m_253186_(0f, -2.5f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3f, KeyframeAnimations.m_253186_(10f, -2.5f, -2.5f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253126_(-1f, 2f, -1f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253126_(-1f, 2f, -1f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
			))
			.m_232279_("legR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0f, KeyframeAnimations.m_253186_(2.5f, 2.5f, 2.5f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1 / 4f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3 / 4f, KeyframeAnimations.m_253186_(2.5f, 5f, -2.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7 / 8f, KeyframeAnimations.m_253186_(2.5f, 5f, -2.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(11 / 4f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3f, KeyframeAnimations.m_253186_(5f, 2.5f, 2.5f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(11 / 4f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(3f, KeyframeAnimations.m_253126_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_)
			))
			.m_232282_();


}
