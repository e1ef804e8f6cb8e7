// Stand-in for Minecraft 1.20.1 (not the real class): the volume category of a sound.
package net.minecraft.sounds;

public enum SoundSource {
    HOSTILE, NEUTRAL, BLOCKS
}
