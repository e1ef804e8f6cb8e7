/*
 * Defines a horizontally facing, waterloggable nest block backed by DSBNestBlockEntity. The
 * needsWall constructor flag chooses between two variants: a wall nest, whose survival and thin
 * collision plate depend on the block behind it, and a floor nest that needs a sturdy face below.
 * State also carries invalid_nest and starting_dsb flags; the helper pair reads and writes
 * starting_dsb and returns new states. When a nest holding bunnies is broken and the player and
 * game-rule checks pass, the block entity's bunny list is written into a dropped item, and the
 * item tooltip later reads that list back.
 */
package net.aldato.pressure_entities.block.custom;

import java.util.List;

import net.aldato.pressure_entities.block.entity.DSBNestBlockEntity;
import net.aldato.pressure_entities.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class DSBNestBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * The state definition is built from these exact property instances, so reassigning any of
     * them after class loading would break every state lookup.
     */
    public static DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static BooleanProperty INVALID_NEST = BooleanProperty.m_61465_("invalid_nest");
    public static BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static BooleanProperty STARTING_DSB = BooleanProperty.m_61465_("starting_dsb");

    /**
     * The variant switch: it decides the collision shape, which support the survival check
     * requires, and the explosion answer.
     */
    private boolean thisNeedsWall;

    public boolean thisNeedsWall() {return this.thisNeedsWall;}

    public DSBNestBlock(BlockBehaviour.Properties pProperties, boolean needsWall) {
        super(pProperties);
        this.thisNeedsWall = needsWall;
        // Every default state faces NORTH with all three flags false; placement overrides only the
        // facing.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(INVALID_NEST, false).m_61124_(WATERLOGGED, false).m_61124_(STARTING_DSB, false));
    }

    public DSBNestBlock(BlockBehaviour.Properties pProperties) {
        this(pProperties, false);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing is derived from the placement context's direction. WATERLOGGED and STARTING_DSB
        // keep their default false here.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_()).m_61124_(INVALID_NEST, false);
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // All four properties must be added here, or the constructor's default-state calls would
        // fail on properties the definition does not know.
        pBuilder.m_61104_(FACING, INVALID_NEST, WATERLOGGED, STARTING_DSB);
        super.m_7926_(pBuilder);
    }

    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    public FluidState m_5888_(BlockState pState) {
        // When WATERLOGGED is true, reports a fixed fluid's state; otherwise it reports the
        // superclass default.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    public boolean m_7361_(LevelAccessor pLevel, BlockPos pPos, BlockState pState, FluidState pFluidState) {
        // Calls the SimpleWaterloggedBlock default on purpose: in Java the inherited superclass
        // method would otherwise win over the interface default.
        return SimpleWaterloggedBlock.super.m_7361_(pLevel, pPos, pState, pFluidState);
    }

    public boolean m_6044_(BlockGetter pLevel, BlockPos pPos, BlockState pState, Fluid pFluid) {
        return SimpleWaterloggedBlock.super.m_6044_(pLevel, pPos, pState, pFluid);
    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Bunnies is the same key the break handler writes. For a list of 3 compounds, the tooltip
        // gains a gray "Contains 3 bunnies" line; a stack without the tag or with an empty list
        // adds nothing.
        if (BlockItem.m_186336_(pStack) != null) {
            // 10 is the NBT type id for compound tags
            ListTag bunnies = BlockItem.m_186336_(pStack).m_128437_("Bunnies", 10);
            if (!bunnies.isEmpty()) {
                pTooltip.add(Component.m_237113_("§7Contains " + bunnies.size() + " bunnies"));
            }
        }
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }

    @Nullable
    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, @Nullable Mob mob) {
        // Pathfinding treats every nest as open space, whatever the variant or mob.
        return BlockPathTypes.OPEN;
    }

    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        return true;
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Coordinates are in sixteenths of a block. For NORTH the wall plate spans x 2 to 14, y 0
        // to 12 and z 15 to 16, one sixteenth thick on the side opposite FACING, where the wall
        // check looks.
        if (pState.m_60713_(this) && thisNeedsWall) {
            Direction facingDir = pState.m_61143_(FACING);
            if (facingDir == Direction.NORTH) {
                return Block.m_49796_(2, 0, 15, 14, 12, 16);
            }
            if (facingDir == Direction.EAST) {
                return Block.m_49796_(0, 0, 2, 1, 12, 14);
            }
            if (facingDir == Direction.SOUTH) {
                return Block.m_49796_(2, 0, 0, 14, 12, 1);
            }
            if (facingDir == Direction.WEST) {
                return Block.m_49796_(15, 0, 2, 16, 12, 14);
            }
        } else if (pState.m_60713_(this)) {
            // The floor variant is a 14 by 14 mat, one sixteenth high, inset one sixteenth from
            // each edge.
            return Block.m_49796_(1.0, 0, 1.0, 15, 1, 15);
        }
        // Reached only for states of another block, since FACING always holds one of the four
        // horizontal directions handled above.
        return Block.m_49796_(0, 0, 0, 3, 3, 3);
    }

    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Both supports are computed, but only the one matching the variant decides. The wall test
        // looks one step against FACING, at that block's face pointing in FACING, which is the
        // face touching the nest.
        boolean hasFloor = pLevel.m_8055_(pPos.m_7495_()).m_60783_(pLevel, pPos.m_7495_(), Direction.UP);
        boolean hasWall = pLevel.m_8055_(pPos.m_5484_(pState.m_61143_(FACING), -1)).m_60783_(pLevel, pPos.m_5484_(pState.m_61143_(FACING), -1), pState.m_61143_(FACING));
        if (thisNeedsWall) {
            return hasWall;
        }
        return hasFloor;
    }

    public boolean m_6903_(Explosion pExplosion) {
        // Wall nests answer true to this explosion query, floor nests false.
        return thisNeedsWall();
    }

    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // Once a neighbor change leaves the nest unable to survive, it is replaced with a fixed
        // block's default state; otherwise default neighbor handling applies.
        return !pState.m_60710_(pLevel, pPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    public BlockState setStartingDSB(BlockState pState, boolean pValue) {
        // Block states never change in place, so the caller sets the returned state.
        return pState.m_61124_(STARTING_DSB, pValue);
    }

    public boolean getStartingDSB(BlockState pState) {
        return pState.m_61143_(STARTING_DSB);
    }

    public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
        // Runs only when the level check, the player check and the game rule all pass; any other
        // break skips this drop.
        if (!pLevel.f_46443_ && pPlayer.m_7500_() && pLevel.m_46469_().m_46207_(GameRules.f_46136_)) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof DSBNestBlockEntity nestBlockEntity) {
                ItemStack itemstack = new ItemStack(this);
                // An empty nest drops nothing extra here; only nests with bunnies produce the item
                // carrying them.
                if (!nestBlockEntity.isEmpty()) {
                    CompoundTag bunniesTag = new CompoundTag();
                    bunniesTag.m_128365_("Bunnies", nestBlockEntity.writeBunnies());
                    // Attaches the bunny list along with the block entity's type; the tooltip
                    // method reads this same Bunnies tag back.
                    BlockItem.m_186338_(itemstack, nestBlockEntity.m_58903_(), bunniesTag);

                    CompoundTag blockStateTag = new CompoundTag();
                    itemstack.m_41700_("BlockStateTag", blockStateTag);

                    ItemEntity itementity = new ItemEntity(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), itemstack);
                    itementity.m_32060_();
                    pLevel.m_7967_(itementity);
                }
            }
        }

        // Default break handling always runs, after any drop has been spawned.
        super.m_5707_(pLevel, pPos, pState, pPlayer);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new DSBNestBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker is returned when this level check is true, so the block entity is ticked only
        // on the other side.
        if (pLevel.m_5776_()) {
            return null;
        }
        // The lambda is returned only when the requested type equals the nest's registered type,
        // so it only ever receives nest block entities, and it passes the same level, position and
        // state to tick.
        return m_152132_(pBlockEntityType, ModBlockEntities.BE_DSB_NEST.get(),
                (tickLevel, tickPos, tickState, blockEntity) -> blockEntity.tick(tickLevel, tickPos, tickState));
    }
}
