// Stand-in for Minecraft 1.20.1 (not the real class): block state with its property values.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> table;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> table) {
        this.block = block;
        this.values = Collections.unmodifiableMap(values);
        this.table = table;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
        wanted.put(property, value);
        BlockState state = table.get(wanted);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        return state;
    }

    public BlockState m_60717_(Rotation rotation) {
        return block.m_6843_(this, rotation);
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return block.m_7898_(this, level, pos);
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return block.m_5940_(this, level, pos, null);
    }

    // Sturdy: one collision box covers the whole face of the cell on that side.
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        // Minecraft tests the face of the whole shape, so boxes that cover it only together count
        // as sturdy; here one box must cover it alone.
        int axis = face == Direction.EAST || face == Direction.WEST ? 0 : face == Direction.NORTH || face == Direction.SOUTH ? 2 : 1;
        boolean positive = face == Direction.EAST || face == Direction.SOUTH || face == Direction.UP;
        for (AABB box : m_60812_(level, pos).boxes()) {
            double[] lo = {box.minX, box.minY, box.minZ};
            double[] hi = {box.maxX, box.maxY, box.maxZ};
            boolean covers = true;
            for (int a = 0; a < 3; a++) {
                covers &= a == axis ? (positive ? hi[a] >= 1 : lo[a] <= 0) : lo[a] <= 0 && hi[a] >= 1;
            }
            if (covers) {
                return true;
            }
        }
        return false;
    }

    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        return m_60783_(level, pos, Direction.UP.m_122424_());
    }

    public BlockState updateShape(Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return block.m_7417_(this, direction, neighbor, level, pos, neighborPos);
    }

    // Replaceable: air and water.
    public boolean m_247087_() {
        // Minecraft's replaceable set is wider than this, taking in blocks such as lava, tall
        // grass and fire.
        return isAir() || block == Blocks.WATER;
    }

    public boolean isAir() {
        // Only plain air counts here, while Minecraft also treats cave air and void air as air.
        return block == Blocks.f_50016_;
    }

    public Map<Property<?>, Comparable<?>> values() {
        return values;
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
