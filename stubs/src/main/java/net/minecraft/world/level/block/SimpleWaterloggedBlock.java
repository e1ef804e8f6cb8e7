// Stand-in for Minecraft 1.20.1 (not the real class): a block that can hold water.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public interface SimpleWaterloggedBlock {
    default boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        return fluid == Fluids.f_76193_ && !state.m_61143_(BlockStateProperties.f_61362_);
    }

    default boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        if (state.m_61143_(BlockStateProperties.f_61362_) || fluidState.fluid() != Fluids.f_76193_) {
            return false;
        }
        // Minecraft also schedules a water tick here and writes through any LevelAccessor; this
        // stub writes only into a Level.
        if (level instanceof Level writable) {
            writable.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61362_, true), 3);
        }
        return true;
    }
}
