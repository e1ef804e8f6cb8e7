// Stand-in for Minecraft 1.20.1 (not the real class): the vanilla fluids the mod names.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid("empty");
    public static final Fluid f_76193_ = new Fluid("water");
}
