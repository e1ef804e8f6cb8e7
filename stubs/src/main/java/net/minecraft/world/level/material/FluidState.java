// Stand-in for Minecraft 1.20.1 (not the real class): the fluid a block holds.
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid, boolean falling) {
    public static final FluidState EMPTY = new FluidState(Fluids.EMPTY, false);

    public boolean isEmpty() {
        return fluid == Fluids.EMPTY;
    }
}
