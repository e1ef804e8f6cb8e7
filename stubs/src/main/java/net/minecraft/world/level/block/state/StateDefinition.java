// Stand-in for Minecraft 1.20.1 (not the real class): every state of a block, one per combination of property values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) {
        this.states = states;
    }

    public S m_61090_() {
        return states.get(0);
    }

    public List<S> m_61056_() {
        return states;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Duplicates are found here as the same Property object, while Minecraft matches by name
         * and also rejects bad names and properties with fewer than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> p : added) {
                if (properties.contains(p)) {
                    throw new IllegalArgumentException("Duplicate property " + p);
                }
                properties.add(p);
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        public StateDefinition<O, S> build() {
            List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<>());
            for (Property<?> p : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> m : combos) {
                    for (Comparable<?> v : p.values()) {
                        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(m);
                        copy.put(p, v);
                        next.add(copy);
                    }
                }
                combos = next;
            }
            Map<Map<Property<?>, Comparable<?>>, BlockState> table = new HashMap<>();
            List<S> states = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> m : combos) {
                BlockState state = new BlockState((Block) owner, m, table);
                table.put(m, state);
                states.add((S) state);
            }
            return new StateDefinition<>(List.copyOf(states));
        }
    }
}
