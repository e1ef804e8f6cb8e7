// Stand-in for Minecraft 1.20.1 (not the real class): an effect with its remaining duration and amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    /**
     * Ambient and visible are dropped here; the game stores both.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect effect() { return effect; }
    public int duration() { return duration; }
    public int amplifier() { return amplifier; }

    /** Counts down one tick; false once the effect has run out. */
    public boolean tick() { return --duration > 0; }
}
