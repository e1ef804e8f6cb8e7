/*
 * A client particle that stays anchored where it spawned and flickers. On every update it is
 * placed either exactly at its start point or at a random offset from it, alternating by the
 * parity of a counter. A nested provider builds one particle for each spawn, using the sprite set
 * it was given.
 */
package net.aldato.pressure_entities.particle.custom;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LopeeGlitchParticles extends TextureSheetParticle {
    private Vec3 startPos;

    protected LopeeGlitchParticles(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet spriteSet,
                                   double pXSpeed, double pYSpeed, double pZSpeed) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        this.f_172258_ = 0.8F;
        this.f_107215_ = pXSpeed;
        this.f_107216_ = pYSpeed;
        this.f_107217_ = pZSpeed;
        this.f_107663_ *= 3f;
        this.f_107225_ = 20;
        this.f_107227_ = 0f;
        // Picks 0.5 or 0.1 per particle, between the zeros set on either side, so spawned
        // particles come in two variants.
        this.f_107228_ = new Random().nextBoolean() ? 0.5f : 0.1f;
        this.f_107229_ = 0f;
        // Kept so that every jitter is measured from the spawn point, not from the last position;
        // offsets never add up, so the particle never drifts away.
        this.startPos = new Vec3(pX, pY, pZ);

        this.m_108339_(spriteSet);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Runs after the parent update, so the placement chosen here is what stands for that
        // update.
        this.glitchPosition();
    }

    // Alternates each tick between the start position and a random jitter around it
    private void glitchPosition() {
        if ((this.f_107224_ & 1) == 0) {
            this.m_107264_ (startPos.m_7096_(), startPos.m_7098_(), startPos.m_7094_());
        } else {
            // With r in [0, 1), (r - 0.5) / 4 gives an x or z offset of up to 0.125 either way,
            // and / 6 gives a y offset of up to about 0.083.
            this.m_107264_ (startPos.m_7096_() + (new Random().nextDouble() - 0.5) / 4f,
                            startPos.m_7098_() + (new Random().nextDouble() - 0.5) / 6f,
                            startPos.m_7094_() + (new Random().nextDouble() - 0.5) / 4f);
        }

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
            return new LopeeGlitchParticles(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
