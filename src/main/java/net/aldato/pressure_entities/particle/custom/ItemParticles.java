/*
 * Client particle that moves with the velocity it is spawned with and draws a sprite from its set.
 * Provider keeps the sprite set it is given and builds one particle for each spawn request.
 */
package net.aldato.pressure_entities.particle.custom;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Plain particle that flies off with the speed it is spawned with, slowing as it goes.
 */
public class ItemParticles extends TextureSheetParticle {

    protected ItemParticles(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet spriteSet,
                            double pXSpeed, double pYSpeed, double pZSpeed) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        // Keeps 80% of its speed each tick.
        this.f_172258_ = 0.8F;
        // The speeds are set again after the super call, so the particle moves at exactly the
        // velocity it was spawned with, whatever the base constructor did to them.
        this.f_107215_ = pXSpeed;
        this.f_107216_ = pYSpeed;
        this.f_107217_ = pZSpeed;
        this.f_107225_ = 20;
        this.f_107227_ = 1f;
        this.f_107228_ = 1f;
        this.f_107229_ = 1f;

        this.m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Nullable
        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level,
                                double x, double y, double z,
                                double dx, double dy, double dz) {
            // dx, dy and dz go straight through as the particle's velocity; the method always
            // returns a particle, never null.
            return new ItemParticles(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
