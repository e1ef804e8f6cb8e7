// Stand-in for Forge 47 (not the real class): the kind of a fluid as Forge describes it.
package net.minecraftforge.fluids;

public class FluidType {
    private final String name;

    /**
     * Forge's constructor takes Properties, not a name.
     */
    public FluidType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
