/*
 * Drives squiddles and simple squiddles through a started server level and checks anger, daylight
 * removal, face type, saved data, flying, swimming and the natural spawn rule. setUp starts a
 * server in the JUnit temporary directory, sets the time to 18000 and lays a 7 by 7 layer at y 63,
 * and every test builds on that. add and player put mobs and players into the level, and height
 * reads a bounding box.
 */
package net.aldato.pressure_entities;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.SimpleSquiddleEntity;
import net.aldato.pressure_entities.entity.custom.SquiddleEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** Squiddles through the host: anger, daylight, face and saved data, flying and the spawn rule. */
class SquiddleTest {
    @TempDir Path dir;
    ServerLevel level;

    @BeforeEach
    void setUp() {
        // Each test starts its own server rooted in its own temporary directory; the spawn-rule
        // test replaces this level with servers started from other directories.
        level = Host.startServer(dir);
        // 18000 is the night time the anger and spawn checks run at; the daylight tests overwrite
        // it with 1000.
        level.dayTime = 18000;
        // Fills x and z from -3 to 3 at y 63 with Blocks.f_50335_, so mobs and players placed at y
        // 64 over it stand on it, and the squiddle at y 60 in the daylight test is under it.
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50335_.m_49966_());
    }

    <T extends Mob> T add(EntityType<T> type, double x, double y, double z) {
        T mob = type.create(level);
        mob.m_7678_(x, y, z, 0, 0);
        level.m_7967_(mob);
        return mob;
    }

    ServerPlayer player(double y, boolean creative) {
        // creative is a plain field set before the player joins the level; the simple squiddle
        // test sets it to check that creative players are ignored.
        ServerPlayer p = new ServerPlayer(level);
        p.m_7678_(0.5, y, 0.5, 0, 0);
        p.creative = creative;
        level.m_7967_(p);
        return p;
    }

    /**
     * Bounding box height; the anger test expects 2.0 while angry and 2.5 once calm, so a change
     * of hitbox with the anger state shows up here.
     */
    static double height(Entity e) { return e.m_20191_().maxY - e.m_20191_().minY; }

    @Test
    void angersBesideAPlayerAttacksItAndCalmsWhenItsGrudgeRunsOut() {
        SquiddleEntity squiddle = add(ModEntities.SQUIDDLE.get(), 1.5, 64, 0.5);
        squiddle.m_21446_(squiddle.m_20183_(), 1); // kept home, so that no random flight takes it away
        ServerPlayer player = player(64, false);
        int ticks = 0;
        // The loop stops on anger or after 100 ticks, and the target must stay null throughout.
        // The count ends near 60, give or take 1, so anger comes about 60 ticks after a player
        // stands one block away.
        while (!squiddle.getAngerState() && ticks++ < 100) {
            assertNull(squiddle.m_5448_());
            level.tick();
        }
        assertEquals(60, ticks, 1);
        // At the moment anger starts the player is unhurt. Five ticks later the player is the
        // target and health has gone from 20 to 14.
        assertEquals(20, player.getHealth());
        assertEquals(2.0, height(squiddle), 1e-9);
        for (int i = 0; i < 5; i++) level.tick();
        assertSame(player, squiddle.m_5448_());
        assertEquals(14, player.getHealth());

        // Removing the player leaves nothing to attack. The next loop counts about 200 ticks, give
        // or take 2, until anger ends.
        player.m_146870_();
        ticks = 0;
        while (squiddle.getAngerState() && ticks++ < 400) level.tick();
        assertEquals(200, ticks, 2);
        // Once calm, the anger level is 55 and the hitbox is back to 2.5. One tick later the level
        // is 53, so it falls by 2 a tick rather than resetting.
        assertEquals(55, squiddle.getAngerLevel());
        assertEquals(2.5, height(squiddle), 1e-9);
        level.tick();
        assertEquals(53, squiddle.getAngerLevel());
    }

    @Test
    void simpleSquiddleIgnoresCreativePlayersAndHoldsA300TickGrudgeWhenHurt() {
        // Both mobs share the floor with a creative player. After 10 ticks the squiddle's anger
        // level is 10, one per tick, while the simple squiddle's stays at 0.
        SquiddleEntity squiddle = add(ModEntities.SQUIDDLE.get(), 1.5, 64, 0.5);
        SimpleSquiddleEntity simple = add(ModEntities.SIMPLE_SQUIDDLE.get(), 0.5, 64, 1.5);
        squiddle.m_21446_(squiddle.m_20183_(), 1);
        player(64, true);
        for (int i = 0; i < 10; i++) level.tick();
        assertEquals(10, squiddle.getAngerLevel());
        assertEquals(0, simple.getAngerLevel());

        ServerPlayer attacker = player(80, false);
        // A 1-point hit from a player angers the simple squiddle at once. The attacker is removed
        // straight after, so only the grudge keeps the anger going, and the loop measures it at
        // about 300 ticks.
        simple.m_6469_(level.damageSources().source(DamageTypes.MOB_ATTACK, attacker), 1);
        attacker.m_146870_();
        assertTrue(simple.getAngerState());
        int ticks = 0;
        while (simple.getAngerState() && ticks++ < 400) level.tick();
        assertEquals(300, ticks, 2);
    }

    @Test
    void daylightRemovesLightSensitiveSquiddlesOnly() {
        // Time 1000 is daylight. The squiddles at y 70 are outside the floor, which spans only -3
        // to 3, and so stand in the open; the one at y 60 is below the floor at y 63.
        level.dayTime = 1000;
        SquiddleEntity squiddle = add(ModEntities.SQUIDDLE.get(), 10.5, 70, 10.5);
        SimpleSquiddleEntity simple = add(ModEntities.SIMPLE_SQUIDDLE.get(), 12.5, 70, 10.5);
        // The immune mob is built by saving the simple squiddle, setting LightImmunity in the tag
        // and loading a new entity from it, so the immunity arrives only through saved data.
        CompoundTag tag = new CompoundTag();
        simple.m_20223_(tag);
        tag.m_128379_("LightImmunity", true);
        SimpleSquiddleEntity immune = (SimpleSquiddleEntity) EntityType.m_20645_(tag, level, e -> e);
        level.m_7967_(immune);
        SquiddleEntity roofed = add(ModEntities.SQUIDDLE.get(), 0.5, 60, 0.5);
        // A single tick is enough for daylight to remove both exposed squiddles, while the immune
        // one and the roofed one stay.
        level.tick();
        assertFalse(level.entities().contains(squiddle));
        assertFalse(level.entities().contains(simple));
        assertTrue(level.entities().contains(immune) && level.entities().contains(roofed));
        // After that tick the immune squiddle's anger level is 2, and within 30 more ticks it is
        // angry without being removed. The roofed squiddle stays calm.
        assertEquals(2, immune.getAngerLevel());
        for (int i = 0; i < 30; i++) level.tick();
        assertTrue(immune.getAngerState());
        assertTrue(level.entities().contains(immune));
        assertFalse(roofed.getAngerState());
    }

    @Test
    void newSquiddlesGetARandomFaceAndSaveAndLoadTheirData() {
        // 200 creations of each type are enough to see every face. Squiddles draw faces 1 to 3 and
        // simple squiddles 1 to 8, and face 0 never comes out.
        Set<Integer> faces = new HashSet<>(), simpleFaces = new HashSet<>(), reloaded = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            faces.add(ModEntities.SQUIDDLE.get().create(level).getFaceType());
            simpleFaces.add(ModEntities.SIMPLE_SQUIDDLE.get().create(level).getFaceType());
        }
        assertEquals(Set.of(1, 2, 3), faces);
        assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7, 8), simpleFaces);

        SquiddleEntity squiddle = add(ModEntities.SQUIDDLE.get(), 0.5, 64, 0.5);
        squiddle.setAngerLevel(42);
        squiddle.setAngerState(true);
        CompoundTag tag = new CompoundTag();
        squiddle.m_20223_(tag);
        // The saved tag of a plain squiddle has LightSensitivity set to true. Anger level, anger
        // state and face all survive a save and load.
        assertTrue(tag.m_128471_("LightSensitivity"));
        SquiddleEntity loaded = (SquiddleEntity) EntityType.m_20645_(tag, level, e -> e);
        assertEquals(42, loaded.getAngerLevel());
        assertTrue(loaded.getAngerState());
        assertEquals(squiddle.getFaceType(), loaded.getFaceType());

        // A saved face of 0 is replaced on load by a random face from 1 to 3. At least two
        // different values must appear over 50 loads, which shows the face is drawn again and not
        // fixed.
        tag.m_128405_("FaceType", 0);
        for (int i = 0; i < 50; i++) reloaded.add(((SquiddleEntity) EntityType.m_20645_(tag, level, e -> e)).getFaceType());
        assertTrue(Set.of(1, 2, 3).containsAll(reloaded) && reloaded.size() > 1, reloaded.toString());
    }

    @Test
    void fliesUpToItsTargetAndStrollsUpTowardsSeaLevelInWater() {
        SquiddleEntity squiddle = add(ModEntities.SQUIDDLE.get(), 2.5, 64, 2.5);
        // A column at x -2, z -2 from y 64 to 69 holds the player at y 70, six blocks above the
        // floor, so reaching the player takes flight.
        for (int y = 64; y <= 69; y++) level.m_46597_(new BlockPos(-2, y, -2), Blocks.f_50335_.m_49966_());
        ServerPlayer player = player(70, false);
        player.m_7678_(-1.5, 70, -1.5, 0, 0);
        // A 1-point hit from the player starts the attack. After 20 ticks the squiddle must be
        // above y 68 and have health 24.
        squiddle.m_6469_(level.damageSources().source(DamageTypes.MOB_ATTACK, player), 1);
        for (int i = 0; i < 20; i++) level.tick();
        assertTrue(squiddle.m_20186_() > 68, "flew up to " + squiddle.m_20182_());
        assertEquals(24, squiddle.getHealth());

        // Fills y 0 to 62 at x 20, z 20 with water, making a column. The swimmer starts at y 40
        // and must reach y 60 within 3000 ticks.
        for (int y = 0; y <= 62; y++) level.m_46597_(new BlockPos(20, y, 20), Blocks.WATER.m_49966_());
        SquiddleEntity swimmer = add(ModEntities.SQUIDDLE.get(), 20.5, 40, 20.5);
        // held home for 100 ticks, after which its random flights no longer start; then it strolls in the column
        swimmer.m_21446_(swimmer.m_20183_(), 1);
        for (int i = 0; i < 100; i++) level.tick();
        // Passing -1 as the radius ends the hold, so the strolling is free to move it up the
        // column.
        swimmer.m_21446_(swimmer.m_20183_(), -1);
        for (int i = 0; i < 3000 && swimmer.m_20186_() < 60; i++) level.tick();
        assertTrue(swimmer.m_20186_() >= 60, "strolled up to " + swimmer.m_20182_());
    }

    @Test
    void spawnRuleFollowsTheConfigThenTheMonsterRule() throws Exception {
        // The checks run in order. The default config at night allows the spawn; peaceful
        // difficulty blocks it, then daylight at normal difficulty blocks it. A server started
        // from a config with SquiddlesSpawn false blocks it even at night.
        BlockPos pos = new BlockPos(0, 64, 0);
        assertTrue(canSpawn(pos));
        level.difficulty = Difficulty.PEACEFUL;
        assertFalse(canSpawn(pos));
        level.difficulty = Difficulty.NORMAL;
        level.dayTime = 1000;
        assertFalse(canSpawn(pos), "in daylight");
        Path off = dir.resolve("off");
        Files.createDirectories(off.resolve("serverconfig"));
        // The file is written under serverconfig with the name the server reads, before that
        // server starts, so the value is in place when the config loads.
        Files.writeString(off.resolve("serverconfig/pressure_entities-server.toml"), "SquiddlesSpawn = false\n");
        try {
            level = Host.startServer(off);
            level.dayTime = 18000;
            assertFalse(canSpawn(pos));
        } finally {
            // The finally block restarts the server from a fresh directory, so the default config
            // comes back even when the check above fails; the last assertion expects spawning
            // allowed again.
            Host.startServer(dir.resolve("defaults"));
        }
        assertTrue(canSpawn(pos));
    }

    boolean canSpawn(BlockPos pos) {
        // Checks go through SpawnPlacements for the simple squiddle type with a natural spawn at
        // pos, so they test the rule registered for that type.
        return SpawnPlacements.checkSpawnRules(ModEntities.SIMPLE_SQUIDDLE.get(), level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_());
    }
}
