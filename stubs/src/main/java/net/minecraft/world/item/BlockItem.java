// Stand-in for Minecraft 1.20.1 (not the real class): the item of a block, placing it when used on a block.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    // host: each block's item
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private static final String BLOCK_ENTITY_TAG = "BlockEntityTag";
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block block() {
        return block;
    }

    // Places into the clicked cell when it is air, else into the cell against the clicked face.
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Only air counts as free here; Minecraft also places into replaceable cells such as grass
        // or water.
        if (!level.m_8055_(pos).isAir()) {
            pos = pos.m_121945_(context.m_43719_());
        }
        if (!level.m_8055_(pos).isAir()) {
            return InteractionResult.FAIL;
        }
        BlockState state = block.m_5573_(new BlockPlaceContext(context, pos));
        if (state == null || !state.m_60710_(level, pos)) {
            return InteractionResult.FAIL;
        }
        // No place sound or game event follows here, unlike Minecraft.
        level.m_7731_(pos, state, 3);
        ItemStack stack = context.m_43722_();
        CompoundTag data = m_186336_(stack);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (data != null && blockEntity != null) {
            blockEntity.m_142466_(data);
        }
        Player player = context.m_43723_();
        if (player == null || !player.m_7500_()) {
            stack.m_41774_(1);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        block.m_5871_(stack, level, tooltip, flag);
    }

    @Nullable
    public static CompoundTag m_186336_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128425_(BLOCK_ENTITY_TAG, 10) ? tag.m_128469_(BLOCK_ENTITY_TAG) : null;
    }

    /**
     * Ignores the type; Minecraft adds its id to the data and drops the tag when the data is
     * empty.
     */
    public static void m_186338_(ItemStack stack, BlockEntityType<?> type, CompoundTag data) {
        stack.m_41700_(BLOCK_ENTITY_TAG, data.m_6426_());
    }
}
