// Stand-in for Minecraft 1.20.1 (not the real class): the game's particle types the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123776_ = new SimpleParticleType(false);
}
