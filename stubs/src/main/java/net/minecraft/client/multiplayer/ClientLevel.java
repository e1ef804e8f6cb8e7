// Stand-in for Minecraft 1.20.1 (not the real class): the client's level, which hands particles to the particle engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(null, true); }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(particle, x, y, z, dx, dy, dz);
        Minecraft.m_91087_().f_91061_.createParticle(particle, this, x, y, z, dx, dy, dz);
    }
}
