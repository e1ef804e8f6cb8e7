// Stand-in for Minecraft 1.20.1 (not the real class): how a particle is drawn.
package net.minecraft.client.particle;

public record ParticleRenderType(String name) {
    public static final ParticleRenderType f_107431_ = new ParticleRenderType("particle_sheet_opaque");
}
