// Stand-in for Minecraft 1.20.1 (not the real class): data kept at one block position.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockEntityType<?> type;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public BlockState m_58900_() {
        return blockState;
    }

    @Nullable
    public Level m_58904_() {
        return f_58857_;
    }

    public BlockEntityType<?> m_58903_() {
        return type;
    }

    // Saving happens on demand through save(), so there is nothing to mark.
    public void m_6596_() {
    }

    /**
     * Empty here, while Minecraft's static version tells the level the block entity changed and
     * updates nearby comparator output.
     */
    public static void m_155232_(Level level, BlockPos pos, BlockState state) {
    }

    public void setLevel(Level level) {
        this.f_58857_ = level;
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
