package net.aldato.pressure_entities.util;

import java.util.Random;

import net.aldato.pressure_entities.particle.ModParticles;
import net.aldato.pressure_entities.sound.ModSounds;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Position;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundSource;

public class MrLopeeVFX {
    /**
     * Spawns count glitch particles stacked upward from the base, then one particle at the
     * mid-height edge, and plays the jumpscare sound.
     */
    public static void spawnParticles(ClientLevel level, Position basePos, double width, double height, int count) {
        double yOffset = 0.0;
        // The first particle sits at the base and the last one step below its full height.
        for (int i = 0; i < count; i ++) {
            double xOffset = ((new Random()).nextDouble() - 0.5) * width;
            double zOffset = ((new Random()).nextDouble() - 0.5) * width;

            ParticleOptions particleToUse;
            // Every fourth particle, starting with the first, uses the second glitch type.
            if (i % 4 == 0) {
                particleToUse = ModParticles.LOPEE_GLITCH_2.get();
            } else {
                particleToUse = ModParticles.LOPEE_GLITCH_1.get();
            }
            level.m_7106_(particleToUse, basePos.m_7096_() + xOffset, basePos.m_7098_() + yOffset, basePos.m_7094_() + zOffset, 0.0d, 0.0d, 0.0d);
            yOffset += height/count;
        }
        int angle = (new Random()).nextInt(360);
        // The angle is whole degrees but Math.cos and Math.sin take it as radians.
        level.m_7106_(ModParticles.MR_LOPEE_PARTICLE.get(), basePos.m_7096_() + Math.cos(angle) * width/2, basePos.m_7098_() + height/2, basePos.m_7094_() + Math.sin(angle) * width/2, 0.0d, 0.0d, 0.0d);
        level.m_7785_(basePos.m_7096_(), basePos.m_7098_(), basePos.m_7094_(), ModSounds.LOPEE_JUMPSCARE.get(), SoundSource.NEUTRAL, .25f, 1f, false);
    }

    /** Particle count is derived from the area's size. **/
    public static void spawnParticles(ClientLevel level, Position basePos, double width, double height) {
        // Eight particles per block of volume; for width 1 and height 2 that gives 16.
        int glitchesToUse = (int)(width*width*height*8d);
        spawnParticles(level, basePos, width, height, glitchesToUse);
    }
    public static void spawnParticles(ClientLevel level, Position basePos){
        spawnParticles(level, basePos, 1d,2d);
    }
}
