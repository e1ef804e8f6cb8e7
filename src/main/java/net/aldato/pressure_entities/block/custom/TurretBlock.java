/*
 * A block whose use action installs turret components and toggles power, spawning a
 * DefenseTurretEntity once both are present. A TURRET_COMPONENTS item used on a block without
 * components consumes one and sets HAS_TURRET. Any other use flips POWERED and passes the updated
 * state to spawnTurretIfAble, which relies on isTurretSpawned so that repeated toggles do not
 * stack turrets. When a neighbour update finds the support check failing, the block replaces
 * itself with another block's default state.
 */
package net.aldato.pressure_entities.block.custom;

import java.util.List;

import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.DefenseTurretEntity;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class TurretBlock extends Block {

    /**
     * FACING and POWERED reuse shared vanilla properties, while HAS_TURRET and ACTIVE_TURRET are
     * new ones. All four must be added in m_7926_, because setting a property that a state lacks
     * throws.
     */
    public static DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static BooleanProperty POWERED = BlockStateProperties.f_61448_;
    public static BooleanProperty HAS_TURRET = BooleanProperty.m_61465_("has_turret");
    public static BooleanProperty ACTIVE_TURRET = BooleanProperty.m_61465_("active_turret");

    public TurretBlock(Properties properties) {
        super(properties);
        // Every property starts false and facing starts at NORTH. m_5573_ repeats these values
        // except for facing, so a freshly placed block never has components or power.
        this.m_49959_((this.m_49965_().m_61090_()
                .m_61124_(POWERED, false)
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(HAS_TURRET, false)
                .m_61124_(ACTIVE_TURRET, false)));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(POWERED, false).m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(HAS_TURRET, false).m_61124_(ACTIVE_TURRET, false);
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }


    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, POWERED, HAS_TURRET, ACTIVE_TURRET);
        super.m_7926_(pBuilder);
    }

    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The box runs from 1 to 15 across and from 12 to 16 vertically on the block's 16-unit
        // grid. That makes a 14 by 4 by 14 slab flush with the top face, whatever the state.
        return Block.m_49796_(1.0, 12.0, 1.0, 15.0, 16.0, 15.0);
    }

    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Survival depends only on the neighbour at pPos.m_7494_(), tested with m_60838_. m_7417_
        // rechecks it after every neighbour update.
        return pLevel.m_8055_(pPos.m_7494_()).m_60838_(pLevel, pPos.m_7494_());
    }

    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (!pState.m_60710_(pLevel, pCurrentPos)) {
            // Failing the check replaces this block with the default state of Blocks.f_50016_
            // instead of keeping it.
            return Blocks.f_50016_.m_49966_();
        } else {
            return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        }
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack playerHolding = pPlayer.m_21120_(pHand);
        // Components are installed once. A second TURRET_COMPONENTS item on a block that already
        // has them falls through to the power toggle and is not consumed.
        if (playerHolding.m_150930_(ModItems.TURRET_COMPONENTS.get()) && (!pState.m_61143_(HAS_TURRET))) {
            pLevel.m_46597_(pPos, pState.m_61124_(HAS_TURRET, true));
            playerHolding.m_41774_(1);
            return InteractionResult.SUCCESS;
        }
        // The power toggle runs even without installed components, but only a block with them
        // spawns a turret.
        pLevel.m_46597_(pPos, pState.m_61124_(POWERED, !pState.m_61143_(POWERED)));
        // State is re-read from the level because pState still holds the old POWERED value, and
        // passing it would test the power from before the toggle.
        spawnTurretIfAble(pLevel.m_8055_(pPos), pLevel, pPos);
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public void onNeighborChange(BlockState pState, LevelReader pLevel, BlockPos pPos, BlockPos pNeighbor) {
        super.onNeighborChange(pState, pLevel, pPos, pNeighbor);
    }

    private void spawnTurretIfAble(BlockState pState, Level pLevel, BlockPos pPos) {
        // All three conditions are required. A powered block without components, or one with a
        // turret already in range, spawns nothing.
        if (pState.m_61143_(POWERED) && pState.m_61143_(HAS_TURRET) && (!isTurretSpawned(pLevel, pPos))) {
            // This is the centre of the block's floor: pos (10, 64, -3) gives (10.5, 64.0, -2.5).
            // isTurretSpawned searches around the same point.
            Vec3 position = new Vec3(pPos.m_123341_() + 0.5, pPos.m_123342_(), pPos.m_123343_() + 0.5);
            DefenseTurretEntity newTurret = new DefenseTurretEntity(ModEntities.DEFENSE_TURRET.get(), pLevel);
            newTurret.m_146884_(position);
            pLevel.m_7967_(newTurret);
        }
    }

    private boolean isTurretSpawned(Level pLevel, BlockPos pPos) {
        Vec3 position = new Vec3(pPos.m_123341_() + 0.5, pPos.m_123342_(), pPos.m_123343_() + 0.5);
        // Any DefenseTurretEntity inside the 1.0-sized box around the centre counts, whichever
        // block spawned it.
        List<DefenseTurretEntity> turretsNearby = pLevel.m_45976_(DefenseTurretEntity.class, AABB.m_165882_(position, 1.0, 1.0, 1.0));
        return !turretsNearby.isEmpty();
    }
}
