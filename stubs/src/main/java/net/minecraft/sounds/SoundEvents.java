// Stand-in for Minecraft 1.20.1 (not the real class): the vanilla sounds the mod plays (ids named after their fields).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11677_ = sound("11677");
    public static final SoundEvent f_11678_ = sound("11678");
    public static final SoundEvent f_11695_ = sound("11695");
    public static final SoundEvent f_11696_ = sound("11696");
    public static final SoundEvent f_11779_ = sound("11779");
    public static final SoundEvent f_11782_ = sound("11782");
    public static final SoundEvent f_11808_ = sound("11808");
    public static final SoundEvent f_11944_ = sound("11944");
    public static final SoundEvent f_11946_ = sound("11946");
    public static final SoundEvent f_11948_ = sound("11948");
    public static final SoundEvent f_12276_ = sound("12276");

    private static SoundEvent sound(String number) { return new SoundEvent(new ResourceLocation("sound_" + number)); }
}
