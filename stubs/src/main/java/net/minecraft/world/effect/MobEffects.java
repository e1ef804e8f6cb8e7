// Stand-in for Minecraft 1.20.1 (not the real class): the status effects the mod gives (named after their fields).
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19591_ = new MobEffect("effect_19591");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19614_ = new MobEffect("effect_19614");
    public static final MobEffect f_19617_ = new MobEffect("absorption");
    public static final MobEffect f_19618_ = new MobEffect("saturation");
}
