// Stand-in for Minecraft 1.20.1 (not the real class): a named block state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Identity equality here; Minecraft compares name and class.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String name() {
        return name;
    }

    public List<T> values() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
