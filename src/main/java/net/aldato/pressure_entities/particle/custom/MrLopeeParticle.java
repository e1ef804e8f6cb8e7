/*
 * A client particle fixed at its spawn point that shakes slightly. Each update places it at the
 * start point or at a small random offset, chosen by the parity of a counter. Compared with the
 * glitch particle, its size value is set to 1 rather than tripled, and the three values set after
 * the lifetime are all 1. A nested provider creates one particle per spawn.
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

public class MrLopeeParticle extends TextureSheetParticle {
    private Vec3 startPos;

    protected MrLopeeParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet spriteSet,
                              double pXSpeed, double pYSpeed, double pZSpeed) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        this.f_172258_ = 0.8F;
        this.f_107215_ = pXSpeed;
        this.f_107216_ = pYSpeed;
        this.f_107217_ = pZSpeed;
        this.f_107663_ = 1f;
        this.f_107225_ = 20;
        this.f_107227_ = 1f;
        this.f_107228_ = 1f;
        this.f_107229_ = 1f;
        // Jitter is always measured from this point, so repeated updates never accumulate an
        // offset.
        this.startPos = new Vec3(pX, pY, pZ);

        this.m_108339_(spriteSet);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Called after the parent update, so this placement is final for each update.
        this.glitchPosition();
    }

    // Alternates each tick between the start position and a small random jitter around it
    private void glitchPosition() {
        if ((this.f_107224_ & 1) == 0) {
            this.m_107264_ (startPos.m_7096_(), startPos.m_7098_(), startPos.m_7094_());
        } else {
            // (r - 0.5) / 12 keeps x and z within about 0.042 of the start, and / 14 keeps y
            // within about 0.036, a third or less of the glitch particle's spread.
            this.m_107264_ (startPos.m_7096_() + (new Random().nextDouble() - 0.5) / 12f,
                            startPos.m_7098_() + (new Random().nextDouble() - 0.5) / 14f,
                            startPos.m_7094_() + (new Random().nextDouble() - 0.5) / 12f);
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
            return new MrLopeeParticle(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
