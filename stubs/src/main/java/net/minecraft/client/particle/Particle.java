// Stand-in for Minecraft 1.20.1 (not the real class): a client particle with position, speed, age and lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    public final ClientLevel level;
    public double x, y, z;
    public boolean removed;
    protected double f_107215_, f_107216_, f_107217_;
    protected int f_107224_;
    /**
     * Fixed here; Minecraft picks a random lifetime.
     */
    protected int f_107225_ = 20;
    protected float f_172258_ = 0.98F;
    protected float f_107227_ = 1F, f_107228_ = 1F, f_107229_ = 1F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        m_107264_(x, y, z);
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        // Kept exactly; Minecraft adds random spread.
        f_107215_ = xSpeed;
        f_107216_ = ySpeed;
        f_107217_ = zSpeed;
    }

    public void m_107264_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // Ages the particle, removes it past its lifetime, else moves it by its speed and slows it by friction.
    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            removed = true;
            return;
        }
        m_107264_(x + f_107215_, y + f_107216_, z + f_107217_);
        f_107215_ *= f_172258_;
        f_107216_ *= f_172258_;
        f_107217_ *= f_172258_;
    }

    public abstract ParticleRenderType m_7556_();
}
