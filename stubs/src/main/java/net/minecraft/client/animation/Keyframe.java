// Stand-in for Minecraft 1.20.1 (not the real class): one key of an animation channel, with its time in seconds.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {}
