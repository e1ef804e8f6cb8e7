// Stand-in for Minecraft 1.20.1 (not the real class): a block state property holding a direction.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    public DirectionProperty(String name, Direction... values) {
        super(name, List.of(values));
    }
}
