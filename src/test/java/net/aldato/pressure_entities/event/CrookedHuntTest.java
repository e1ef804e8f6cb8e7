/*
 * Tests the nightly Crooked hunt, driven by the server config and the player's persistent data. At
 * time 11000 a roll can mark a player as target and send it a message; from 13000 a marked player
 * gets a Crooked spawned near it, and the mark is cleared. start writes the config file before
 * starting the server so the file is read at start. loadDefaults restarts from an empty directory
 * after each test to put the config values back to defaults.
 */
package net.aldato.pressure_entities.event;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.aldato.pressure_entities.PressureEntitiesConfigServer;
import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.aldato.pressure_entities.util.IEntityDataSaver;
import net.aldato.pressure_entities.util.TargetData;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;
import standin.ModLoader;

/** Crooked's hunt through the host: the server config, the player's saved data, the roll at 11000 and the spawn from 13000. */
class CrookedHuntTest {
    @TempDir Path world;

    private ServerLevel start(String config) throws IOException {
        Path file = world.resolve("serverconfig/pressure_entities-server.toml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, config);
        return Host.startServer(world);
    }

    private static ServerPlayer player(ServerLevel level) {
        // A 25 by 25 floor around the origin at y 63 gives land spots near the player.
        for (int x = -12; x <= 12; x++) for (int z = -12; z <= 12; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50335_.m_49966_());
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(player);
        return player;
    }

    /**
     * isTarget lives in the persistent data reached through the IEntityDataSaver cast.
     */
    private static CompoundTag data(ServerPlayer player) { return ((IEntityDataSaver) player).getPersistentData(); }

    @AfterEach
    void loadDefaults() { Host.startServer(world.resolve("defaults")); }

    @Test
    void withChanceOneThePlayerIsChosenAt11000AndACrookedHuntsItFrom13000() throws IOException {
        ServerPlayer player = player(start("CrookedHuntChance = 1.0\n"));
        ServerLevel level = (ServerLevel) player.m_9236_();
        // 24000 + 10999 is one tick before 11000 on the second day. The first tick does not mark
        // the player and the second does, so the roll happens at 11000 of any day.
        level.dayTime = 24000 + 10999;
        level.tick();
        assertFalse(data(player).m_128471_("isTarget"));
        level.tick();
        assertTrue(data(player).m_128471_("isTarget"));
        assertEquals(List.of(Component.m_237115_("message.pressure_entities.player_is_target")), player.messages);

        while (level.dayTime % 24000 < 13000) level.tick();
        // Up to 13000 the mark stays and only the player is in the level. The next tick spawns the
        // Crooked at index 1, aimed at the player and within 16 blocks, and clears the mark.
        assertTrue(data(player).m_128471_("isTarget"));
        assertEquals(1, level.entities().size());
        level.tick();
        CrookedEntity crooked = (CrookedEntity) level.entities().get(1);
        assertEquals(player.m_20148_(), crooked.getTargetUUID());
        assertTrue(crooked.m_20182_().distanceTo(player.m_20182_()) <= 16);
        assertFalse(data(player).m_128471_("isTarget"));
    }

    @Test
    void theChanceIsRolledOnceANightAndOnlyOnTheServer() throws IOException {
        ServerPlayer player = player(start("CrookedHuntChance = 0.30\n"));
        ServerLevel level = (ServerLevel) player.m_9236_();
        int chosen = 0;
        // The mark is cleared before each of 2000 nights, and each night ticks once at 11000. The
        // chosen fraction must fall within 0.05 of 0.30.
        for (int night = 0; night < 2000; night++) {
            TargetData.removePlayerFromTarget((IEntityDataSaver) player);
            level.dayTime = 11000;
            level.tick();
            if (data(player).m_128471_("isTarget")) chosen++;
        }
        assertEquals(0.30, chosen / 2000.0, 0.05);

        start("CrookedHuntChance = 1.0\n");
        // A client level and player at 11000 with chance 1.0 are neither marked nor messaged, so
        // the roll runs on the server only.
        ClientLevel client = new ClientLevel();
        LocalPlayer local = new LocalPlayer(client);
        client.dayTime = 11000;
        local.m_8119_();
        assertFalse(((IEntityDataSaver) local).getPersistentData().m_128471_("isTarget"));
        assertTrue(local.messages.isEmpty());
    }

    @Test
    void aPlayerWithNoLandSpotNearGetsACrookedOnItsOwnSpot() {
        ServerLevel level = Host.startServer(world);
        ServerPlayer player = new ServerPlayer(level);
        // At y 90 with no floor there is no land spot near, so the Crooked spawns within 1 block
        // of the player's own position.
        player.m_7678_(0.5, 90, 0.5, 0, 0);
        level.m_7967_(player);
        TargetData.addPlayerAsTarget((IEntityDataSaver) player);
        level.dayTime = 13000;
        level.tick();
        CrookedEntity crooked = (CrookedEntity) level.entities().get(1);
        assertEquals(player.m_20148_(), crooked.getTargetUUID());
        assertTrue(crooked.m_20182_().distanceTo(player.m_20182_()) < 1);
    }

    @Test
    void noOneIsChosenOrHuntedWhenDisabledAtChanceZeroOrForAnInvalidTarget() throws IOException {
        // Case 0 disables the event and case 1 sets the chance to 0. Case 2 makes the player
        // creative and case 3 a spectator. Case 4 uses a level whose dimension type is built from
        // false, 0 and null. No one is marked at 11000. Except in case 1, marking by hand and
        // ticking at 13000 still spawns nothing.
        for (int c = 0; c < 5; c++) {
            ServerLevel level = start(c == 0 ? "CrookedHuntEvent = false\nCrookedHuntChance = 1.0\n" : c == 1 ? "CrookedHuntChance = 0.0\n" : "CrookedHuntChance = 1.0\n");
            if (c == 4) level = new ServerLevel(level.getServer()) {
                public DimensionType m_6042_() { return new DimensionType(false, 0, null); }
            };
            ServerPlayer player = player(level);
            player.creative = c == 2;
            player.spectator = c == 3;
            level.dayTime = 11000;
            level.tick();
            assertFalse(data(player).m_128471_("isTarget"), "case " + c);
            assertTrue(player.messages.isEmpty());
            if (c == 1) continue;
            TargetData.addPlayerAsTarget((IEntityDataSaver) player);
            level.dayTime = 13000;
            level.tick();
            assertEquals(1, level.entities().size(), "case " + c);
        }
    }

    @Test
    void theServerConfigIsLoadedAndAnOutOfRangeChanceIsCorrectedToTheDefault() throws IOException {
        // A chance of 5.0 is replaced by the default 0.005, which is also written back to the
        // file. SquiddlesSpawn keeps the false from the file, and the values not given take their
        // defaults.
        start("CrookedHuntChance = 5.0\nSquiddlesSpawn = false\n");
        assertEquals(0.005, PressureEntitiesConfigServer.crooked_hunt_chance);
        assertFalse(PressureEntitiesConfigServer.squiddles_spawn);
        assertTrue(PressureEntitiesConfigServer.crooked_hunt_enabled && PressureEntitiesConfigServer.eyefestation_spawn);
        assertTrue(Files.readString(world.resolve("serverconfig/pressure_entities-server.toml")).contains("CrookedHuntChance = 0.005"));

        // A fresh directory gets a new config file written with SquiddlesSpawn true, and the
        // static value follows it.
        Host.startServer(world.resolve("fresh"));
        assertTrue(Files.readString(world.resolve("fresh/serverconfig/pressure_entities-server.toml")).contains("SquiddlesSpawn = true"));
        assertTrue(PressureEntitiesConfigServer.squiddles_spawn);

        // the common config's loading leaves the values read from the server config alone
        PressureEntitiesConfigServer.squiddles_spawn = false;
        ModLoader.loadConfigs(ModConfig.Type.COMMON, world.resolve("common.toml"));
        assertFalse(PressureEntitiesConfigServer.squiddles_spawn);
    }

    @Test
    void thePlayersDataIsSavedAndLoadedWithIt() {
        ServerLevel level = Host.startServer(world);
        ServerPlayer player = new ServerPlayer(level);
        // With no mark the saved tag has no pressure_entities.pressure_data entry. After marking,
        // that entry holds isTarget true, and loading it into a new player brings the mark back,
        // which can then be removed.
        assertFalse(player.save(new CompoundTag()).contains("pressure_entities.pressure_data"));
        TargetData.addPlayerAsTarget((IEntityDataSaver) player);
        CompoundTag saved = player.save(new CompoundTag());
        assertTrue(saved.m_128469_("pressure_entities.pressure_data").m_128471_("isTarget"));

        ServerPlayer loaded = new ServerPlayer(level);
        loaded.load(saved);
        assertTrue(data(loaded).m_128471_("isTarget"));
        TargetData.removePlayerFromTarget((IEntityDataSaver) loaded);
        assertFalse(data(loaded).m_128471_("isTarget"));
    }
}
