// Stand-in for Minecraft 1.20.1 (not the real class): keyframe values, and plain playback of an animation on a part tree.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public class KeyframeAnimations {
    /**
     * Y is kept as given here; Minecraft negates it.
     */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, y, z);
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f(x, y, z).mul((float) Math.PI / 180F);
    }

    /**
     * Kept as given; Minecraft subtracts 1 from each.
     */
    public static Vector3f m_253004_(double x, double y, double z) {
        return new Vector3f((float) x, (float) y, (float) z);
    }

    // Adds the pose at `seconds` into the parts under root, weighted by strength; bones not in the tree are skipped.
    public static void animate(ModelPart root, AnimationDefinition def, float seconds, float strength) {
        float t = Math.max(0F, seconds);
        t = def.looping() && def.length() > 0 ? t % def.length() : Math.min(t, def.length());
        float time = t;
        def.bones().forEach((bone, channels) -> root.m_171331_().filter(p -> p.name.equals(bone)).findFirst().ifPresent(part -> {
            for (AnimationChannel ch : channels) {
                Vector3f v = sample(ch.keyframes(), time);
                if (ch.target() == AnimationChannel.Targets.f_232252_) {
                    v.sub(1, 1, 1).mul(strength).add(1, 1, 1);
                } else {
                    v.mul(strength);
                }
                ch.target().apply(part, v);
            }
        }));
    }

    private static Vector3f sample(Keyframe[] keys, float t) {
        int from = 0;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].timestamp() <= t) from = i;
        }
        int to = Math.min(keys.length - 1, from + 1);
        float span = keys[to].timestamp() - keys[from].timestamp();
        float delta = span <= 0 ? 0F : Math.max(0F, Math.min(1F, (t - keys[from].timestamp()) / span));
        return keys[to].interpolation().apply(delta, keys, from, to);
    }
}
