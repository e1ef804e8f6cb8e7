// Stand-in for Minecraft 1.20.1 (not the real class): the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Blocks {
    // host: vanilla blocks by registry path, for the host to register
    public static final Map<String, Block> NAMES = new LinkedHashMap<>();
    public static final Block f_50016_ = add("air", new Block(BlockBehaviour.Properties.m_284310_()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return VoxelShape.empty();
        }
    });
    // host: still water, which no block collides with
    public static final Block WATER = add("water", new Block(BlockBehaviour.Properties.m_284310_()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return VoxelShape.empty();
        }

        @Override
        public FluidState m_5888_(BlockState state) {
            return Fluids.f_76193_.m_76068_(false);
        }
    });
    public static final Block f_50335_ = add("f_50335_", new Block(BlockBehaviour.Properties.m_284310_()));

    private static Block add(String name, Block block) {
        NAMES.put(name, block);
        return block;
    }
}
