/*
 * Holds six prebuilt keyframe animations, each a static final AnimationDefinition built once, when
 * the class initialises, by a single builder chain. Each chain opens with the builder's factory,
 * which takes a float. Most chains then make the no-argument m_232274_() call. Channels are added
 * through m_232279_, which pairs a part name string with an AnimationChannel, and the chain ends
 * with m_232282_(), which yields the finished definition. A channel holds one target constant and
 * an array of Keyframe objects. Each Keyframe is built from a time, a three-component vector from
 * one of two KeyframeAnimations helpers, and an interpolation constant.
 */
package net.aldato.pressure_entities.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Has no instance members, and every field is public, static and final, so all readers share one
 * set of definitions, built in declaration order. Keyframe times rise strictly within each array.
 * Every channel's first key is at time 0, except the jaw channel of EYEFEST_ATTACK, which starts
 * at 0.25.
 */
public class ModAnimationDefinitions {
    /**
     * The factory gets 3f, and every channel's last key lands on 3 with the same value it had at
     * 0, so a pass ends in the pose it began in. The torso has two channels. The f_232250_ one,
     * built with m_253126_, sways x through 0, 1, 0, -1, 0 at steps of 0.75. The f_232251_ one
     * reaches y -2.5 and 2.5 at 0.75 and 2.25 but has no key at 1.5. Tail and tail2 use identical
     * keys, so they bend together. The neck swings from -5 to 5 and back, with 5 at 1.5. At 1.5,
     * finL peaks at z -15 and finR at z 20.
     */
    public static final AnimationDefinition EYEFEST_IDLE = AnimationDefinition.Builder.m_232275_(3f)
                    .m_232274_()
                    .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.75F, KeyframeAnimations.m_253126_(1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.5F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.25F, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(3F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(0f, -2.5F, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.25F, KeyframeAnimations.m_253186_(0f, 2.5F, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(3F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("neck", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.5F, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(3F, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(0f, -10f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.25F, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(3F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("tail2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(0f, -10f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.25F, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(3F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("finL", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.5F, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(3F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("finR", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.5F, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(3F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232282_();

    /**
     * Uses the same 3f factory value and no-argument call as EYEFEST_IDLE, but no m_232279_ call
     * comes before m_232282_(). The definition built here therefore carries no channels and names
     * no part.
     */
    public static final AnimationDefinition EYEFEST_SWIM = AnimationDefinition.Builder.m_232275_(3f)
                    .m_232274_()
                    .m_232282_();

    /**
     * The only chain that skips the no-argument m_232274_() call. Its factory value of 1.25f
     * equals the last key time of the head, torso and neck channels. Head and neck reach their
     * offsets at 0.25 and 0.5, then return to zero at 1.25, a final span of 0.75, three times each
     * earlier step. The jaw keys only between 0.25 and 0.625: it is 0, then 32.5 on x at 0.5, then
     * 0 again after another 0.125. The torso swings twice, to (15, -7.5, 0) at 0.25 and to
     * (-11.21, 8.62, -7.47) at 1, passing through zero at 0.5 and ending there at 1.25.
     */
    public static final AnimationDefinition EYEFEST_ATTACK = AnimationDefinition.Builder.m_232275_(1.25f)
                    .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(5f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-9.58f, -4.55f, -5f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.25F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("jaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(32.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.625F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(15f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1F, KeyframeAnimations.m_253186_(-11.21f, 8.62f, -7.47f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.25F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("neck", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(7.5f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-7.08f, -1.85f, -5.28f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.25F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232282_();

    /**
     * All eight leg channels share one timing: a key at 0, a peak at 5, and a key at 10 equal to
     * the one at 0, matching the 10f factory value. Leg, leg3, leg5 and leg7 move on x and z
     * together, growing from 2.5 to 15 per axis, a factor of 6. The other four legs move on a
     * single axis from 5 to 22.5, a factor of 4.5. The signs turn around the set: leg (-x, +z),
     * leg2 -x, leg3 (-x, -z), leg4 -z, leg5 (+x, -z), leg6 +x, leg7 (+x, +z), leg8 +z.
     */
    public static final AnimationDefinition SQUIDDLE_IDLE = AnimationDefinition.Builder.m_232275_(10f)
                    .m_232274_()
                    .m_232279_("leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-2.5f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(5F, KeyframeAnimations.m_253186_(-15f, 0f, 15f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(10F, KeyframeAnimations.m_253186_(-2.5f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("leg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(5F, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(10F, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("leg3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-2.5f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(5F, KeyframeAnimations.m_253186_(-15f, 0f, -15f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(10F, KeyframeAnimations.m_253186_(-2.5f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("leg4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(5F, KeyframeAnimations.m_253186_(0f, 0f, -22.5f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(10F, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("leg5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(2.5f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(5F, KeyframeAnimations.m_253186_(15f, 0f, -15f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(10F, KeyframeAnimations.m_253186_(2.5f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("leg6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(5F, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(10F, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("leg7", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(2.5f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(5F, KeyframeAnimations.m_253186_(15f, 0f, 15f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(10F, KeyframeAnimations.m_253186_(2.5f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232279_("leg8", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(5F, KeyframeAnimations.m_253186_(0f, 0f, 22.5f), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(10F, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)
                            }))
                    .m_232282_();

    /**
     * Uses the same 0, 5, 10 timing as SQUIDDLE_IDLE but has only torso and head channels, both on
     * x. The torso goes from 17.5 to 20 and back, while the head goes from -5 to -7.5 and back. At
     * 5, each has therefore shifted by 2.5 in opposite directions. Neither channel starts at zero,
     * so even the first key already holds the torso at 17.5 and the head at -5.
     */
    public static final AnimationDefinition SQUIDDLE_MOVE = AnimationDefinition.Builder.m_232275_(10f)
            .m_232274_()
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(5F, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(10F, KeyframeAnimations.m_253186_(17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                    }))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(5F, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(10F, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
                    }))
            .m_232282_();

    /**
     * Built with a factory value of 0f and a single keyframe at time 0 in each of its four
     * channels, so no channel has a second key to move toward. The torso and head each get two
     * channels: one with target f_232250_ built through m_253126_, and one with f_232251_ built
     * through m_253186_. This gives the torso (0, -7, 0) and (50, 0, 0), and the head (0, 0, -0.5)
     * and (-25, 0, 0). It is the only definition that uses the f_232229_ interpolation constant
     * rather than f_232230_.
     */
    public static final AnimationDefinition SQUIDDLE_FLY = AnimationDefinition.Builder.m_232275_(0f)
            .m_232274_()
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0f, -7f, 0f), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0f, 0f, -0.5f), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232282_();
}
