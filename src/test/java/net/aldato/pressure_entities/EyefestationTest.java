package net.aldato.pressure_entities;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.aldato.pressure_entities.damage.ModDamageSources;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.EyefestationEntity;
import net.aldato.pressure_entities.event.ModEvents;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** The eyefestation through the host: its stare, hunt, pull, damage source, timer and spawn rule. */
class EyefestationTest {
    @TempDir Path dir;
    ServerLevel level;

    @BeforeEach
    void setUp() {
        level = Host.startServer(dir);
        // This lays a stone floor reaching z 12, long enough for an eyefestation at z 10.5, ten
        // blocks south of the players.
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 12; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50335_.m_49966_());
    }

    EyefestationEntity eye(double x, double y, double z) {
        EyefestationEntity eye = ModEntities.EYEFESTATION_ENTITY.get().create(level);
        eye.m_7678_(x, y, z, 0, 0);
        level.m_7967_(eye);
        return eye;
    }

    ServerPlayer player(float yaw, boolean creative) {
        ServerPlayer p = new ServerPlayer(level);
        // Every player stands at (0.5, 64, 0.5), so only yaw and game mode differ; a yaw of 0
        // faces south toward the eyefestation.
        p.m_7678_(0.5, 64, 0.5, yaw, 0);
        p.creative = creative;
        level.m_7967_(p);
        return p;
    }

    @Test
    void stareHurtsOnlyPlayersFacingItWithoutTheVisor() {
        eye(0.5, 64, 10.5);
        ServerPlayer facing = player(0, false), away = player(180, false), visor = player(0, false);
        // Armor slot 3 is the head slot.
        visor.m_150109_().f_35975_.set(3, new ItemStack(ModItems.REFLECTIVE_VISOR.get()));
        level.tick();
        // One tick of stare costs a facing player 1 health, taking it from 20 to 19.
        assertEquals(19, facing.getHealth());
        assertEquals(20, away.getHealth());
        assertEquals(20, visor.getHealth());
    }

    @Test
    void visorWearsOnlyForSurvivalPlayersAndWallsBlockTheStare() {
        eye(0.5, 64, 10.5);
        ServerPlayer creative = player(0, true);
        creative.m_150109_().f_35975_.set(3, new ItemStack(ModItems.REFLECTIVE_VISOR.get()));
        ItemStack[] visors = new ItemStack[48];
        for (int i = 0; i < visors.length; i++) player(0, false).m_150109_().f_35975_.set(3, visors[i] = new ItemStack(ModItems.REFLECTIVE_VISOR.get()));
        level.tick();
        // A creative wearer's visor takes no damage.
        assertEquals(0, creative.m_150109_().f_35975_.get(3).getDamage());
        // two coin flips per looking tick: some of 48 survival wearers lose durability, some do not
        int worn = 0;
        for (ItemStack v : visors) worn += v.getDamage();
        assertTrue(worn > 0 && worn < visors.length, "worn " + worn);

        // This builds a 5 by 5 stone wall at z 5, between the players and the eyefestation at z
        // 10.5.
        for (int x = -2; x <= 2; x++) for (int y = 63; y <= 67; y++) level.m_46597_(new BlockPos(x, y, 5), Blocks.f_50335_.m_49966_());
        ServerPlayer behindWall = player(0, false);
        level.tick();
        assertEquals(20, behindWall.getHealth());
    }

    @Test
    void huntsTheNearestPlayerWindsUpAndHits() {
        EyefestationEntity eye = eye(0.5, 64, 3.5);
        ServerPlayer target = player(180, false);
        // The target faces away and wears the visor, so it takes no stare damage and any loss
        // comes from the hit.
        target.m_150109_().f_35975_.set(3, new ItemStack(ModItems.REFLECTIVE_VISOR.get()));
        level.tick();
        assertSame(target, eye.m_5448_());
        boolean attacking = false;
        // This allows at most 30 ticks until the first hit, which takes 15 health, from 20 down to
        // 5.
        for (int i = 0; i < 30 && target.getHealth() == 20; i++) {
            level.tick();
            attacking |= eye.isAttacking();
        }
        assertTrue(attacking);
        assertEquals(5, target.getHealth());
    }

    @Test
    void avoidsGuardiansAndTargetsWhoeverHurtsIt() {
        EyefestationEntity eye = eye(0.5, 64, 0.5);
        Guardian guardian = new EntityType<>(Guardian::new, MobCategory.MONSTER, new EntityDimensions(0.85F, 0.85F), null).create(level);
        // The guardian stands 3 blocks east, so within 3 ticks the eyefestation must move to a
        // lower x.
        guardian.m_7678_(3.5, 64, 0.5, 0, 0);
        level.m_7967_(guardian);
        for (int i = 0; i < 3; i++) level.tick();
        assertTrue(eye.m_20185_() < 0.5, "moved away from the guardian: " + eye.m_20182_());

        ServerPlayer attacker = player(0, false);
        attacker.m_7678_(0.5, 80, 0.5, 0, 0);
        // Being hit by a player 16 blocks above makes that player the target.
        eye.m_6469_(level.damageSources().source(DamageTypes.MOB_ATTACK, attacker), 1);
        level.tick();
        assertSame(attacker, eye.m_5448_());
    }

    @Test
    void pullTurnsASurvivalPlayersViewTowardsItButNotACreativeOne() {
        EyefestationEntity eye = eye(0.5, 64, 10.5);
        ServerPlayer survival = player(180, false), creative = player(180, true);
        level.tick();
        // the wanted view aims 1 below the eyefestation's feet, seen from the player's feet; the turn is capped at 150 degrees
        Vec3 d = eye.m_20182_().m_82546_(survival.m_20182_());
        float pitch0 = (float) -Math.toDegrees(Math.atan2(d.f_82480_ - 1, Math.hypot(d.f_82479_, d.f_82481_)));
        // Subtracting 90 turns atan2's angle from the x axis into the game's yaw, where 0 faces
        // +z.
        float yaw0 = (float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90;
        float yawGap = Mth.m_14177_(yaw0 - survival.m_146908_()), pitchGap = pitch0 - survival.m_146909_();
        assertTrue(Math.abs(yawGap) < 180 && Math.abs(pitchGap) < Math.abs(pitch0), yawGap + " " + pitchGap);
        // The turn is measured from the starting yaw of 180 and pitch of 0, combining the yaw and
        // pitch changes as a hypotenuse.
        double turned = Math.hypot(Mth.m_14177_(survival.m_146908_() - 180), survival.m_146909_());
        assertTrue(turned > 1 && turned <= 150, "turned " + turned);
        assertEquals(180, creative.m_146908_());
        assertEquals(0, creative.m_146909_());
    }

    @Test
    void gazeRadiationIsCausedByTheEyefestation() {
        EyefestationEntity eye = eye(0.5, 64, 0.5);
        DamageSource source = new ModDamageSources(level.registryAccess()).gazeRadiation(eye);
        assertSame(eye, source.m_7639_());
        // The damage type lives in the minecraft namespace, not the mod's.
        assertEquals("minecraft:gaze_radiation", ((Holder.Reference<?>) source.type()).id().toString());
    }

    @Test
    void timerCountsDownOnLevelTicksAndResetsWhenOneDies() {
        int saved = ModEvents.eyefestationTimer;
        try {
            ModEvents.eyefestationTimer = 100;
            level.tick();
            // Only the server level tick counts the timer down; the client level tick event posted
            // afterward leaves it at 99.
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, new ClientLevel()));
            assertEquals(99, ModEvents.eyefestationTimer);
            EyefestationEntity eye = eye(0.5, 64, 0.5);
            eye.m_6469_(level.damageSources().m_269264_(), 1000);
            // The death of an eyefestation resets the timer to 24000.
            assertEquals(24000, ModEvents.eyefestationTimer);
        } finally {
            ModEvents.eyefestationTimer = saved;
        }
    }

    @Test
    void spawnRuleNeedsConfigNoNeighbourNotPeacefulDarkWaterAndAnExpiredTimer() throws Exception {
        int saved = ModEvents.eyefestationTimer;
        BlockPos pos = new BlockPos(0, 40, 0);
        level.m_46597_(pos, Blocks.WATER.m_49966_());
        // Stone two blocks above the water keeps the spawn position dark.
        level.m_46597_(pos.m_7494_().m_7494_(), Blocks.f_50335_.m_49966_());
        try {
            ModEvents.eyefestationTimer = 0;
            assertTrue(canSpawn(pos));
            ModEvents.eyefestationTimer = 1;
            assertFalse(canSpawn(pos));
            ModEvents.eyefestationTimer = 0;
            assertFalse(canSpawn(pos.m_7494_()), "not in water");
            level.difficulty = Difficulty.PEACEFUL;
            assertFalse(canSpawn(pos));
            level.difficulty = Difficulty.NORMAL;
            // Another eyefestation even 100 blocks away still blocks the spawn.
            EyefestationEntity other = eye(100.5, 40, 0.5);
            assertFalse(canSpawn(pos));
            other.m_146870_();

            Path off = dir.resolve("off");
            Files.createDirectories(off.resolve("serverconfig"));
            // A world whose server config turns spawns off refuses the spawn even at night.
            Files.writeString(off.resolve("serverconfig/pressure_entities-server.toml"), "EyefestationSpawns = false\n");
            level = Host.startServer(off);
            level.dayTime = 18000;
            level.m_46597_(pos, Blocks.WATER.m_49966_());
            assertFalse(canSpawn(pos));
            // Starting a world with the default config restores spawning, and the finally block
            // does the same so later tests see the defaults.
            Host.startServer(dir.resolve("defaults"));
            assertTrue(canSpawn(pos));
        } finally {
            ModEvents.eyefestationTimer = saved;
            Host.startServer(dir.resolve("defaults"));
        }
    }

    boolean canSpawn(BlockPos pos) {
        return SpawnPlacements.checkSpawnRules(ModEntities.EYEFESTATION_ENTITY.get(), level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_());
    }
}
