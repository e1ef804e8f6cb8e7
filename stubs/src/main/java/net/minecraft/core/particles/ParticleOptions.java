// Stand-in for Minecraft 1.20.1 (not the real class): what a particle is spawned as.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> type();
}
