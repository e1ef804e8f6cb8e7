package net.aldato.pressure_entities;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.aldato.pressure_entities.block.ModBlocks;
import net.aldato.pressure_entities.block.custom.DSBNestBlock;
import net.aldato.pressure_entities.block.entity.DSBNestBlockEntity;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.DeepSeaBunnyEntity;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** Deep sea bunnies, their nests and buckets, on a stone floor at y 63 with a warren at W against a wall north of it. */
class DeepSeaBunnyTest {
    /**
     * The warren is placed on the south face of WALL, so it sits at W; FRONT is the block in front
     * of it that must be open for a release.
     */
    static final BlockPos W = new BlockPos(0, 64, 0), WALL = new BlockPos(0, 64, -1), FRONT = new BlockPos(0, 64, 1);
    @TempDir Path dir;
    ServerLevel level;

    @BeforeEach
    void setUp() {
        level = floor(Host.startServer(dir));
        level.m_46597_(WALL, Blocks.f_50335_.m_49966_());
        // A yaw of 180 looks north, so the warren is expected to face south, back toward the
        // player.
        assertEquals(InteractionResult.CONSUME, use(player(ModBlocks.DSB_WARREN.get(), 180), WALL, Direction.SOUTH));
    }

    static ServerLevel floor(ServerLevel level) {
        // This lays a 9 by 9 stone floor at y 63, so bunnies put at y 64 stand on it.
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50335_.m_49966_());
        return level;
    }

    ServerPlayer player(ItemLike item, float yaw) {
        ServerPlayer p = new ServerPlayer(level);
        p.m_146922_(yaw);
        p.setItemInHand(new ItemStack(item));
        return p;
    }

    InteractionResult use(ServerPlayer p, BlockPos on, Direction face) {
        ItemStack held = p.m_21120_(InteractionHand.MAIN_HAND);
        return held.m_41720_().m_6225_(new UseOnContext(level, p, InteractionHand.MAIN_HAND, held, on, face));
    }

    DSBNestBlockEntity nest(BlockPos pos) { return (DSBNestBlockEntity) level.m_7702_(pos); }
    int stored(BlockPos pos) { return nest(pos).writeBunnies().size(); }

    List<DeepSeaBunnyEntity> bunnies() {
        List<DeepSeaBunnyEntity> list = new ArrayList<>();
        for (Entity e : level.entities()) if (e instanceof DeepSeaBunnyEntity b && !b.isRemoved()) list.add(b);
        return list;
    }

    DeepSeaBunnyEntity bunny(double x, double z) {
        DeepSeaBunnyEntity b = ModEntities.DEEP_SEA_BUNNY.get().create(level);
        b.m_7678_(x, 64, z, 0, 0);
        level.m_7967_(b);
        return b;
    }

    void tick(int n) { for (int i = 0; i < n; i++) level.tick(); }

    @Test
    void bunnyWalksIntoWarrenAtNightAndIsReleasedByDayWithItsNest() {
        // A day time of 14000 is night, and a bunny about four blocks away must walk in within 100
        // ticks.
        level.dayTime = 14000;
        DeepSeaBunnyEntity b = bunny(2.5, 3.5);
        tick(100);
        assertTrue(b.isRemoved());
        assertEquals(1, stored(W));
        level.dayTime = 1000;
        // 201 ticks of day are enough for a release; the released bunny keeps W as its nest.
        tick(201);
        assertEquals(0, stored(W));
        DeepSeaBunnyEntity out = bunnies().get(0);
        assertEquals(W, out.getNestPos());
        assertTrue(out.hasEffect(MobEffects.f_19591_));
        assertTrue(level.recorded.stream().anyMatch(r -> r.what() == SoundEvents.f_11696_));
    }

    @Test
    void storedBunnyStaysInAtNightWithAMonsterNearOrABlockedFront() {
        nest(W).addFreshDSB();
        level.dayTime = 14000;
        tick(300);
        assertEquals(1, stored(W));
        level.dayTime = 1000;
        level.m_46597_(new BlockPos(2, 70, 0), Blocks.f_50335_.m_49966_()); // shade keeps the squiddle from dissipating
        Entity squiddle = ModEntities.SQUIDDLE.get().create(level);
        level.m_7967_(squiddle);
        // The squiddle is put back in place every tick so it stays next to the warren for all 300
        // day ticks, and while it is there the bunny stays in.
        for (int i = 0; i < 300; i++) {
            squiddle.m_7678_(2.5, 64, 0.5, 0, 0);
            level.tick();
        }
        squiddle.m_146870_();
        // A solid block in FRONT also keeps the bunny in, and clearing it releases the bunny
        // within one tick.
        level.m_46597_(FRONT, Blocks.f_50335_.m_49966_());
        tick(300);
        assertEquals(1, stored(W));
        assertTrue(level.recorded.stream().noneMatch(r -> r.what() == SoundEvents.f_11696_));
        level.m_46597_(FRONT, Blocks.f_50016_.m_49966_());
        tick(1);
        assertEquals(0, stored(W));
        assertEquals(1, bunnies().size());
    }

    @Test
    void fullNestTakesNoFifthBunny() {
        // Four stored bunnies fill the nest: neither walking in nor a direct addOccupant takes a
        // fifth, and the refused bunny gets no nest position.
        for (int i = 0; i < 4; i++) nest(W).addFreshDSB();
        level.dayTime = 14000;
        DeepSeaBunnyEntity b = bunny(2.5, 3.5);
        tick(100);
        assertFalse(b.isRemoved());
        assertNull(b.getNestPos());
        nest(W).addOccupant(b);
        assertFalse(b.isRemoved());
        assertEquals(4, stored(W));
    }

    @Test
    void startingNestAddsOneBunnyOnceAcrossSaveAndLoad() {
        BlockPos pos = new BlockPos(3, 64, 3);
        // STARTING_DSB adds one bunny on the first tick and never again.
        BlockState state = ModBlocks.DSB_NEST.get().m_49966_().m_61124_(DSBNestBlock.STARTING_DSB, true);
        level.m_46597_(pos, state);
        tick(1);
        assertEquals(1, stored(pos));
        tick(1);
        assertEquals(1, stored(pos));
        CompoundTag saved = nest(pos).save();
        // The saved tag is loaded into a nest in a fresh world, and it must stop the starting
        // bunny from being added a second time.
        level = floor(Host.startServer(dir.resolve("reloaded")));
        level.m_46597_(pos, state);
        nest(pos).m_142466_(saved);
        tick(1);
        assertEquals(1, stored(pos));
    }

    @Test
    void creativeBreakingDropsTheNestWithItsBunnies() {
        nest(W).addFreshDSB();
        ServerPlayer p = player(Items.AIR, 0);
        p.creative = true;
        p.breakBlock(W);
        assertTrue(level.m_8055_(W).isAir());
        ItemStack drop = level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).findFirst().orElseThrow();
        List<Component> tooltip = new ArrayList<>();
        drop.m_41720_().m_7373_(drop, level, tooltip, TooltipFlag.NORMAL);
        // The first tooltip line reports the stored count.
        assertEquals("§7Contains 1 bunnies", tooltip.get(0).getString());
    }

    @Test
    void nestsFaceThePlayerNeedTheirSupportAndHoldWater() {
        assertEquals(Direction.SOUTH, level.m_8055_(W).m_61143_(DSBNestBlock.FACING));
        BlockPos floorNest = new BlockPos(2, 64, 2);
        // A yaw of 90 looks west, so the nest faces east, back toward the player.
        assertEquals(InteractionResult.CONSUME, use(player(ModBlocks.DSB_NEST.get(), 90), floorNest.m_7495_(), Direction.UP));
        assertEquals(Direction.EAST, level.m_8055_(floorNest).m_61143_(DSBNestBlock.FACING));
        // A warren placed on an upward face fails, since it needs a wall behind it.
        assertEquals(InteractionResult.FAIL, use(player(ModBlocks.DSB_WARREN.get(), 180), new BlockPos(-3, 63, 3), Direction.UP));
        assertFalse(level.isWaterAt(floorNest));
        level.m_46597_(floorNest, level.m_8055_(floorNest).m_61124_(DSBNestBlock.WATERLOGGED, true));
        assertTrue(level.isWaterAt(floorNest));
        // Removing the supporting block must break both the warren and the floor nest.
        level.m_46597_(WALL, Blocks.f_50016_.m_49966_());
        level.m_46597_(floorNest.m_7495_(), Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(W).isAir());
        assertTrue(level.m_8055_(floorNest).isAir());
    }

    @Test
    void bunnySavesItsNestAndFlagsAndMarksItsKiller() {
        DeepSeaBunnyEntity b = bunny(2.5, 2.5);
        b.setNestPos(W);
        b.setAmphibious(true);
        b.m_27497_(true);
        CompoundTag tag = new CompoundTag();
        b.m_20223_(tag);
        // After a round trip through the tag, the nest position and both flags are kept.
        DeepSeaBunnyEntity loaded = (DeepSeaBunnyEntity) EntityType.m_20645_(tag, level, e -> e);
        assertEquals(W, loaded.getNestPos());
        assertTrue(loaded.getAmphibious() && loaded.m_27487_());
        ServerPlayer p = player(Items.AIR, 0);
        // This 100 damage comes from the player, and the player is then marked with an effect.
        b.m_6469_(level.damageSources().source(DamageTypes.MOB_ATTACK, p), 100);
        assertTrue(p.hasEffect(MobEffects.f_19614_));
    }

    @Test
    void onlyABunnyWithoutANestDespawnsWhenFarAway() {
        DeepSeaBunnyEntity b = bunny(2.5, 2.5);
        // Without a nest the bunny may be removed at this distance and is not persistent; a nest
        // position reverses both.
        assertTrue(b.m_6785_(200) && !b.m_21532_());
        b.setNestPos(W);
        assertFalse(b.m_6785_(200) || !b.m_21532_());
    }

    @Test
    void waterBucketTakesBunnyAndDsbBucketReleasesItAmphibious() {
        DeepSeaBunnyEntity b = bunny(2.5, 2.5);
        b.setAmphibious(true);
        ServerPlayer p = player(Items.WATER_BUCKET, 0);
        // Using a water bucket on the bunny removes it and swaps the held item for a DSB bucket.
        b.interact(p, InteractionHand.MAIN_HAND);
        assertTrue(b.isRemoved());
        assertSame(ModItems.DSB_BUCKET.get(), p.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        use(p, new BlockPos(-2, 63, 2), Direction.UP);
        DeepSeaBunnyEntity out = bunnies().get(0);
        assertTrue(out.getAmphibious() && out.m_27487_());
    }

    @Test
    void modifiedBucketReleasesAmphibiousBunnyThatKeepsItsAirOutOfWater() {
        use(player(ModItems.MODIFIED_DSB_BUCKET.get(), 0), new BlockPos(-2, 63, 2), Direction.UP);
        assertTrue(level.recorded.stream().anyMatch(r -> r.what() == GameEvent.f_157810_));
        DeepSeaBunnyEntity amphibious = bunnies().get(0), plain = bunny(2.5, 2.5);
        assertTrue(amphibious.getAmphibious() && amphibious.m_27487_());
        // Out of water the plain bunny stays at 7.5 health for 319 ticks and drops to 5.5 on the
        // 320th, while the amphibious one stays at 7.5.
        tick(319);
        assertEquals(7.5F, plain.getHealth());
        tick(1);
        assertEquals(5.5F, plain.getHealth());
        assertEquals(7.5F, amphibious.getHealth());
    }

    @Test
    void bunniesSpawnOnlyInTheEighteenBlocksBelowSeaLevel() {
        EntityType<DeepSeaBunnyEntity> type = ModEntities.DEEP_SEA_BUNNY.get();
        // Only heights 45 to 63 inclusive pass; 40 to 44 and 64 to 70 are refused.
        for (int y = 40; y <= 70; y++)
            assertEquals(y >= 45 && y <= 63, SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, new BlockPos(0, y, 0), RandomSource.m_216327_()), "y " + y);
    }
}
