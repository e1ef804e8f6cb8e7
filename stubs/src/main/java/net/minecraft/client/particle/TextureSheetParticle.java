// Stand-in for Minecraft 1.20.1 (not the real class): a particle drawn as one quad with a sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    public SpriteSet sprite;
    /**
     * Fixed; Minecraft randomizes the quad size.
     */
    protected float f_107663_ = 0.1F;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    protected void m_108339_(SpriteSet sprites) {
        this.sprite = sprites;
    }
}
