/*
 * Tests the turret block and the defense turret entity in a started server level. setUp puts a
 * block at CEILING and a player at (0.5, 64, 3.5) with yaw 90. place uses the block item against
 * CEILING's lower face, use clicks the block at POS with the main hand, and turrets counts turret
 * entities in the level. The block tests depend on click order, since each click changes the state
 * the next click sees. The turret tests spawn a turret at (0.5, 69, 0.5) and tick it directly with
 * m_8119_.
 */
package net.aldato.pressure_entities;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.aldato.pressure_entities.block.ModBlocks;
import net.aldato.pressure_entities.block.custom.TurretBlock;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.DefenseTurretEntity;
import net.aldato.pressure_entities.entity.custom.SquiddleEntity;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** The turret block: placing, components, power toggles and turret spawns; the defense turret's patrol and targeting. */
class TurretTest {
    /**
     * POS is the block under CEILING, where a turret block hung from the ceiling lands.
     */
    static final BlockPos CEILING = new BlockPos(0, 70, 0), POS = CEILING.m_7495_();
    @TempDir Path dir;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void setUp() {
        level = Host.startServer(dir);
        level.m_46597_(CEILING, Blocks.f_50335_.m_49966_());
        player = new ServerPlayer(level);
        // With this yaw the placed block's FACING comes out EAST, as the first block test asserts.
        player.m_7678_(0.5, 64, 3.5, 90, 0);
        level.m_7967_(player);
    }

    InteractionResult use() {
        BlockState state = level.m_8055_(POS);
        // The click hits the center of POS on its DOWN face, with the player's main hand.
        return state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, new BlockHitResult(POS.m_252807_(), Direction.DOWN, POS, false));
    }

    long turrets() {
        return level.entities().stream().filter(e -> e instanceof DefenseTurretEntity).count();
    }

    InteractionResult place(BlockPos against) {
        ItemStack stack = new ItemStack(ModBlocks.TURRET_BLOCK.get());
        // Using the stack against a block's DOWN face puts the new block below it, so
        // place(CEILING) fills POS.
        return stack.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, against, Direction.DOWN));
    }

    @Test
    void turretBlockTakesComponentsOnceAndToggleSpawnsOneTurret() {
        place(CEILING);
        BlockState placed = level.m_8055_(POS);
        assertEquals(Direction.EAST, placed.m_61143_(TurretBlock.FACING));
        assertFalse(placed.m_61143_(TurretBlock.POWERED) || placed.m_61143_(TurretBlock.HAS_TURRET));
        // without components a click only switches the power
        use();
        assertTrue(level.m_8055_(POS).m_61143_(TurretBlock.POWERED));
        assertEquals(0, turrets());
        // The second click switches the power off again, so the block is unpowered when the
        // components are used.
        use();
        ItemStack components = new ItemStack(ModItems.TURRET_COMPONENTS.get(), 2);
        player.setItemInHand(components);
        // Using the components takes one from the stack of 2 and sets HAS_TURRET. The next click
        // with the same stack takes none, powers the block and spawns exactly one turret.
        assertEquals(InteractionResult.SUCCESS, use());
        assertTrue(level.m_8055_(POS).m_61143_(TurretBlock.HAS_TURRET));
        assertEquals(1, components.getCount());
        use();
        assertEquals(1, components.getCount());
        assertTrue(level.m_8055_(POS).m_61143_(TurretBlock.POWERED));
        assertEquals(1, turrets());
        // The turret is removed and tickContents runs before the next click. That click powers the
        // block off, and no turret remains.
        level.entities().stream().filter(e -> e instanceof DefenseTurretEntity).forEach(e -> e.m_146870_());
        level.tickContents();
        use();
        assertFalse(level.m_8055_(POS).m_61143_(TurretBlock.POWERED));
        assertEquals(0, turrets());
        // Three more clicks turn the power on, off and on. They leave exactly one turret, at the
        // center-bottom of POS, not two.
        use();
        use();
        use();
        assertEquals(1, turrets());
        assertEquals(new Vec3(0.5, 69, 0.5), level.entities().stream().filter(e -> e instanceof DefenseTurretEntity).findFirst().get().m_20182_());
    }

    @Test
    void turretBlockHangsOnlyUnderASolidCeiling() {
        // Placing under CEILING works. Placing against POS returns FAIL and leaves the space below
        // it empty.
        place(CEILING);
        assertEquals(InteractionResult.FAIL, place(POS));
        assertTrue(level.m_8055_(POS.m_7495_()).isAir());
        // Replacing CEILING with Blocks.f_50016_ leaves POS as air, so the hanging block goes when
        // its support does.
        level.m_46597_(CEILING, Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(POS).isAir());
    }

    DefenseTurretEntity turret() {
        DefenseTurretEntity turret = ModEntities.DEFENSE_TURRET.get().create(level);
        // Same spot as the turret spawned by the block: the center-bottom of POS.
        turret.m_146884_(new Vec3(0.5, 69, 0.5));
        level.m_7967_(turret);
        return turret;
    }

    // A squiddle 3 below the turret and x - 0.5 blocks east of it, looking at the turret.
    SquiddleEntity squiddleFacing(DefenseTurretEntity turret, double x) {
        SquiddleEntity squiddle = ModEntities.SQUIDDLE.get().create(level);
        squiddle.m_146884_(new Vec3(x, 66, 0.5));
        squiddle.m_7618_(EntityAnchorArgument.Anchor.EYES, turret.m_146892_());
        level.m_7967_(squiddle);
        return squiddle;
    }

    @Test
    void turretWithoutMonsterTurnsOneDegreeATickAtPitch20() {
        DefenseTurretEntity turret = turret();
        // From yaw 10, five ticks with no monster give yaw 15, one degree a tick, and pitch 20.
        turret.m_146922_(10);
        for (int i = 0; i < 5; i++) level.tick();
        assertEquals(15, turret.m_146908_());
        assertEquals(20, turret.m_146909_());
        assertNull(turret.getTarget());
    }

    @Test
    void turretTargetsMonsterLookingAtItAndKeepsItTo15() {
        DefenseTurretEntity turret = turret();
        // The squiddle 5 blocks east is targeted on the first tick, and the second tick turns the
        // turret to yaw -90, towards it. Moved to 13 blocks east it is kept; at 16 blocks east it
        // is dropped.
        SquiddleEntity squiddle = squiddleFacing(turret, 5.5);
        turret.m_8119_();
        assertSame(squiddle, turret.getTarget());
        turret.m_8119_();
        assertEquals(-90, turret.m_146908_(), 1e-3);
        squiddle.m_146884_(new Vec3(13.5, 66, 0.5));
        turret.m_8119_();
        assertSame(squiddle, turret.getTarget());
        squiddle.m_146884_(new Vec3(16.5, 66, 0.5));
        // The target is checked as null only after two ticks, here and again after the wall goes
        // up.
        turret.m_8119_();
        turret.m_8119_();
        assertNull(turret.getTarget());
    }

    @Test
    void turretDropsTargetBehindWallOrDeadAndIgnoresMonstersLookingAway() {
        DefenseTurretEntity turret = turret();
        SquiddleEntity squiddle = squiddleFacing(turret, 5.5);
        turret.m_8119_();
        assertSame(squiddle, turret.getTarget());
        // A wall at x 3 from y 66 to 68 stands between the turret and the squiddle 5 blocks east.
        for (int y = 66; y <= 68; y++) level.m_46597_(new BlockPos(3, y, 0), Blocks.f_50335_.m_49966_());
        turret.m_8119_();
        turret.m_8119_();
        assertNull(turret.getTarget());
        // Moved 5 blocks south and turned back to face the turret, the squiddle is targeted again.
        // Setting its health to 0 drops it.
        squiddle.m_146884_(new Vec3(0.5, 66, 5.5));
        squiddle.m_7618_(EntityAnchorArgument.Anchor.EYES, turret.m_146892_());
        turret.m_8119_();
        assertSame(squiddle, turret.getTarget());
        squiddle.m_21153_(0);
        turret.m_8119_();
        assertNull(turret.getTarget());
        // This squiddle is turned towards the turret from straight below, then moved 5 blocks west
        // without turning, so it is no longer looking at the turret. With the turret at yaw 90 it
        // is not targeted.
        SquiddleEntity away = squiddleFacing(turret, 0.5);
        away.m_146884_(new Vec3(-4.5, 66, 0.5));
        turret.m_146922_(90);
        turret.m_8119_();
        assertNull(turret.getTarget());
    }

    @Test
    void turretSavesAndLoadsStoredOnly() {
        DefenseTurretEntity turret = turret();
        turret.setTarget(squiddleFacing(turret, 5.5));
        CompoundTag saved = new CompoundTag();
        // With a target set, the tag from m_7380_ equals one that holds only Stored 0, so the
        // target is not written.
        turret.m_7380_(saved);
        CompoundTag expected = new CompoundTag();
        expected.m_128405_("Stored", 0);
        assertEquals(expected, saved);
        // The tag is filled again by m_20223_, and Stored is set to 7. The loaded turret has no
        // target and writes Stored 7 back, so Stored is read on load.
        turret.m_20223_(saved);
        saved.m_128405_("Stored", 7);
        DefenseTurretEntity loaded = (DefenseTurretEntity) EntityType.m_20645_(saved, level, e -> e);
        assertNull(loaded.getTarget());
        CompoundTag resaved = new CompoundTag();
        loaded.m_7380_(resaved);
        assertEquals(7, resaved.m_128451_("Stored"));
    }
}
