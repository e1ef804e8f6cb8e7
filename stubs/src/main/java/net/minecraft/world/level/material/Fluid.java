// Stand-in for Minecraft 1.20.1 (not the real class): a fluid kind.
package net.minecraft.world.level.material;

public class Fluid {
    private final String name;

    public Fluid(String name) {
        this.name = name;
    }

    public FluidState m_76068_(boolean falling) {
        return new FluidState(this, falling);
    }

    @Override
    public String toString() {
        return name;
    }
}
