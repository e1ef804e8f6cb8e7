/*
 * Tests the Crooked entity's hunt in a started server level. It covers staying still while
 * watched, closing in, grabbing and hitting, teleporting, who can hurt it, saluting by day,
 * leaving, the saved target and the freeze rules. crooked restarts the server on every call, lays
 * the floor, sets the time and spawns the target player at the origin before the Crooked. A test
 * that calls crooked again therefore replaces the level and player fields. tick advances the level
 * n times.
 */
package net.aldato.pressure_entities.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** The Crooked's hunt through the host: a stone floor, its target player at the origin, night unless said. */
class CrookedEntityTest {
    /**
     * 14000 counts as night and 1000 as day in these tests.
     */
    static final long NIGHT = 14000, DAY = 1000;
    @TempDir Path dir;
    ServerLevel level;
    ServerPlayer player;

    /** The player faces +z (yaw 0, towards the Crooked) or away (yaw 180); the Crooked stands dz blocks along +z. */
    CrookedEntity crooked(long time, float yaw, double dz) {
        level = Host.startServer(dir);
        // The floor runs z from -12 to 32, so a Crooked placed up to 30 blocks along +z still
        // stands on it.
        for (int x = -12; x <= 12; x++) for (int z = -12; z <= 32; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50335_.m_49966_());
        level.dayTime = time;
        player = player(0.5, yaw);
        CrookedEntity c = ModEntities.CROOKED.get().create(level);
        c.m_7678_(0.5, 64, 0.5 + dz, 0, 0);
        // The target is set by UUID before the Crooked joins the level.
        c.setTargetUUID(player.m_20148_());
        level.m_7967_(c);
        return c;
    }

    ServerPlayer player(double z, float yaw) {
        ServerPlayer p = new ServerPlayer(level);
        p.m_7678_(0.5, 64, z, yaw, 0);
        level.m_7967_(p);
        return p;
    }

    void tick(int n) { for (int i = 0; i < n; i++) level.tick(); }

    @Test
    void staysWhileLookedAtThenClosesInGrabsAndHits() {
        CrookedEntity c = crooked(NIGHT, 0, 12);
        tick(20);
        // Watched for 20 ticks, the Crooked has not moved from its start at z 12.5.
        assertEquals(new Vec3(0.5, 64, 12.5), c.m_20182_());
        player.m_146922_(180);
        tick(5);
        // Five ticks after the player turns away it is below z 11, more than 1.5 blocks closer.
        assertTrue(c.m_20189_() < 11, "closes in");
        player.m_146922_(0);
        double z = c.m_20189_();
        tick(20);
        assertEquals(z, c.m_20189_(), 1, "stops once looked at again");
        assertEquals(20, player.getHealth());
        player.m_146922_(180);
        boolean grabbed = false;
        // The loop runs until the player is hurt, at most 80 ticks, and records whether a grab
        // happened along the way. The hit takes 6.5 health, 20 to 13.5. It lands within 1.5 blocks
        // and starts a pity wait that freezes the Crooked.
        for (int i = 0; i < 80 && player.getHealth() == 20; i++) {
            level.tick();
            grabbed |= c.isGrabbing();
        }
        assertTrue(grabbed);
        assertEquals(20 - 6.5F, player.getHealth());
        assertTrue(c.m_20270_(player) < 1.5);
        assertTrue(c.getFrozenState(), "pity wait after the hit");
    }

    @Test
    void teleportsNextToAFarTargetOnTheGroundOnly() {
        CrookedEntity c = crooked(NIGHT, 180, 30);
        tick(1);
        Vec3 off = c.m_20182_().m_82546_(player.m_20182_());
        // Started 30 blocks away with the player looking away, one tick moves it to the player's
        // height within 10 blocks on x and z, marked teleporting and frozen. It does not teleport
        // from 19.5 blocks, nor from 21 blocks when the player is raised to y 70.
        assertTrue(Math.abs(off.f_82479_) <= 10 && off.f_82480_ == 0 && Math.abs(off.f_82481_) <= 10, "within 10 blocks: " + off);
        assertTrue(c.isTeleporting() && c.getFrozenState());
        c = crooked(NIGHT, 180, 19.5);
        tick(1);
        assertFalse(c.isTeleporting());
        c = crooked(NIGHT, 180, 21);
        player.m_146884_(new Vec3(0.5, 70, 0.5));
        tick(1);
        assertFalse(c.isTeleporting(), "target in the air");
    }

    @Test
    void onlyItsTargetCanHurtIt() {
        CrookedEntity c = crooked(NIGHT, 180, 3);
        tick(1);
        CrookedEntity other = ModEntities.CROOKED.get().create(level);
        // A fresh Crooked with no target cannot hurt c. Damage from m_269264_ is refused and
        // health stays 50, while the target player's 5-point hit takes it to 45. c can hurt the
        // fresh one, which has no target, for 6.5.
        assertFalse(other.m_7327_(c));
        assertFalse(c.m_6469_(level.damageSources().m_269264_(), 5));
        assertEquals(50, c.getHealth());
        assertTrue(c.m_6469_(level.damageSources().source(DamageTypes.MOB_ATTACK, player), 5));
        assertEquals(45, c.getHealth());
        assertTrue(c.m_7327_(other), "with no target anything hurts it");
        assertEquals(50 - 6.5F, other.getHealth());
    }

    @Test
    void salutesByDayNearItsTargetAndLeavesAReward() {
        CrookedEntity c = crooked(DAY, 180, 6);
        tick(1);
        // At 6 blocks by day it does not salute. Moved to 4 blocks it is removed within 60 ticks
        // and leaves one drop, one of three reward items, at the block it last stood on.
        assertFalse(c.isSaluting(), "not within 5 blocks");
        c.m_146884_(new Vec3(0.5, 64, 4.5));
        BlockPos stood = null;
        for (int i = 0; i < 60 && !c.isRemoved(); i++) {
            // stood is set before each tick, so after the loop it holds the block position from
            // just before removal.
            stood = c.m_20183_();
            level.tick();
        }
        assertFalse(level.entities().contains(c));
        List<ItemEntity> drops = level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
        assertEquals(1, drops.size());
        assertEquals(stood, drops.get(0).m_20183_());
        assertTrue(List.of(ModItems.FERRYMAN_TOKEN.get(), ModItems.IMAGINARY_FRIEND_REMOTE.get(), ModItems.MASK_OF_SADNESS.get())
                .contains(drops.get(0).getItem().m_41720_()));
    }

    @Test
    void leavesTwoHundredTicksAfterHavingNoTarget() {
        CrookedEntity c = crooked(NIGHT, 180, 8);
        // With its target cleared, it is still present after 199 ticks and gone on the 200th.
        c.setTargetUUID(null);
        tick(199);
        assertTrue(level.entities().contains(c));
        tick(1);
        assertFalse(level.entities().contains(c));
    }

    @Test
    void targetUuidSurvivesSaveAndLoad() {
        CrookedEntity c = crooked(NIGHT, 0, 8);
        CompoundTag tag = new CompoundTag();
        // m_20223_ returns true here, and the Crooked loaded from the tag carries the player's
        // UUID.
        assertTrue(c.m_20223_(tag));
        CrookedEntity loaded = (CrookedEntity) EntityType.m_20645_(tag, level, e -> e);
        assertEquals(player.m_20148_(), loaded.getTargetUUID());
    }

    @Test
    void targetsOnlyItsPlayerAndDropsACreativeOrSpectatorOne() {
        CrookedEntity c = crooked(NIGHT, 180, 8);
        // A second player at z 7.5 is nearer the Crooked at z 8.5, yet the Crooked targets its own
        // player.
        player(7.5, 0);
        tick(1);
        assertSame(player, c.m_5448_());
        // Each pass calls crooked, so player is a new target: creative in the first pass,
        // spectator in the second. After one tick both the attack target and the stored UUID are
        // null.
        for (int mode = 0; mode < 2; mode++) {
            c = crooked(NIGHT, 180, 8);
            player.creative = mode == 0;
            player.spectator = mode == 1;
            tick(1);
            assertNull(c.m_5448_());
            assertNull(c.getTargetUUID());
        }
    }

    @Test
    void freezeOrder() {
        // The checks run in order. Being looked at freezes it, grabbing overrides that, and
        // looking away unfreezes it. A pity wait freezes it again, and a hit from its target
        // unfreezes it. A wall and daytime each prevent the freeze, and saluting freezes it by
        // day.
        CrookedEntity c = crooked(NIGHT, 0, 4);
        tick(1);
        assertTrue(c.getFrozenState(), "looked at");
        c.setGrabbing(true);
        assertFalse(c.getFrozenState(), "grabbing");
        c.setGrabbing(false);
        player.m_146922_(180);
        assertFalse(c.getFrozenState(), "looked away");
        c.setPityWait(10);
        assertTrue(c.getFrozenState(), "pity wait");
        c.m_6469_(level.damageSources().source(DamageTypes.MOB_ATTACK, player), 1);
        assertFalse(c.getFrozenState(), "anger from its target's hit");

        c = crooked(NIGHT, 0, 4);
        // The wall at z 2 from y 64 to 67 stands between the player at z 0.5 and the Crooked at z
        // 4.5.
        for (int y = 64; y < 68; y++) level.m_46597_(new BlockPos(0, y, 2), Blocks.f_50335_.m_49966_());
        tick(1);
        assertFalse(c.getFrozenState(), "a wall blocks the sight");

        c = crooked(DAY, 0, 8);
        tick(1);
        assertFalse(c.getFrozenState(), "by day");
        c.setSaluting(true);
        assertTrue(c.getFrozenState(), "saluting");
    }

    @Test
    void grabsWithinReachUnlessAnotherMonsterTargetsThePlayer() {
        // 1.8 blocks is within grab reach and 1.85 is not. A grab gives the player
        // MobEffects.f_19597_ at amplifier 9 and turns the player's view towards the Crooked's
        // eyes, with a dot product above 0.99.
        CrookedEntity c = crooked(NIGHT, 180, 1.8);
        tick(1);
        assertTrue(c.isGrabbing());
        assertEquals(9, player.getEffect(MobEffects.f_19597_).amplifier());
        assertTrue(player.m_20252_(1).m_82526_(c.m_146892_().m_82546_(player.m_146892_()).normalize()) > 0.99, "faces it");

        c = crooked(NIGHT, 180, 1.85);
        tick(1);
        assertFalse(c.isGrabbing(), "out of reach");

        c = crooked(NIGHT, 180, 1.8);
        // A simple squiddle that already targets the same player stops the grab.
        SimpleSquiddleEntity other = ModEntities.SIMPLE_SQUIDDLE.get().create(level);
        other.m_146884_(new Vec3(3, 64, 0));
        other.m_6710_(player);
        level.m_7967_(other);
        tick(1);
        assertFalse(c.isGrabbing(), "another monster targets the player");
    }
}
