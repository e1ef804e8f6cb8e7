/*
 * An item that, used on a block face, places a fixed block's default state in the cell next to
 * that face and uses up one item from the stack.
 */
package net.aldato.pressure_entities.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemPlacingBlockItem extends Item {
    public Block blockToPlace;
    public ItemPlacingBlockItem(Properties pProperties, Block placingBlock) {
        super(pProperties);
        blockToPlace = placingBlock;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        BlockState placingBlock = blockToPlace.m_49966_();
        // The target is the clicked position moved one step along the clicked face's normal; for
        // example, clicking the top of a block at (4, 64, 7) targets (4, 65, 7).
        BlockPos locationToPlace = new BlockPos(pContext
                .m_8083_().m_121955_(pContext
                        .m_43719_().m_122436_()));

        // Placement only happens into a replaceable cell where the default state can survive;
        // otherwise PASS lets other handlers act.
        if (pContext.m_43725_().m_8055_(locationToPlace).m_247087_() && placingBlock.m_60710_(pContext.m_43725_(), locationToPlace)) {
            // Flag 3 both updates neighbouring blocks and sends the change to clients.
            pContext.m_43725_().m_7731_(locationToPlace, placingBlock, 3);
            pContext.m_43722_().m_41774_(1);

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }
}
