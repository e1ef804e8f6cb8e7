package net.aldato.pressure_entities.event;

import java.util.Iterator;
import java.util.List;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.PressureEntitiesConfigServer;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.aldato.pressure_entities.entity.custom.EyefestationEntity;
import net.aldato.pressure_entities.util.IEntityDataSaver;
import net.aldato.pressure_entities.util.TargetData;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector2f;
import org.joml.Vector3f;

/**
 * No bus given, so these handlers run on the Forge game bus.
 */
@Mod.EventBusSubscriber(modid = PressureEntities.MOD_ID)
public class ModEvents {

    /**
     * Shared by all levels and never reset except on an eyefestation death, so it keeps counting
     * down below zero.
     */
    public static int eyefestationTimer;

    // turn player view towards eyefestation
    @SubscribeEvent
    public static void playerLookAtEyefestation(TickEvent.PlayerTickEvent event) {
        Player pPlayer = event.player;
        // Caps the per-tick rotation at 15 * 10 = 150 degrees when the angle gap is 10 degrees or
        // more.
        int pullIntensity = 15;
        float influenceRange = 50f;

        // pulls once per tick, at its end, and leaves players in creative/spectator alone
        if (event.phase == TickEvent.Phase.END && !pPlayer.m_7500_() && !pPlayer.m_5833_()) {
            // gets any eyefestations in range
            List<EyefestationEntity> near = pPlayer.m_9236_().m_45976_(EyefestationEntity.class, AABB.m_165882_(pPlayer.m_20182_(), influenceRange, influenceRange, influenceRange));

            // Only the first eyefestation returned is used; others in range are ignored.
            Iterator<EyefestationEntity> iterator = near.iterator();
            if (iterator.hasNext()) {
                EyefestationEntity eyefestation = iterator.next();
                // move player crosshair towards the first eyefestation found, if it is in line of sight
                if (eyefestation != null && eyefestation.m_9236_().m_45547_(new ClipContext(pPlayer.m_146892_(), eyefestation.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, eyefestation)).m_6662_() == HitResult.Type.MISS) {
                    Vector3f target = eyefestation.m_20182_().m_252839_();
                    Vector3f playerPos = pPlayer.m_20182_().m_252839_();

                    double deltaX = target.x - playerPos.x;
                    // The 1 block offset aims the look target below the eyefestation's feet
                    // relative to the player's feet position.
                    double deltaY = target.y - playerPos.y - 1.f;
                    double deltaZ = target.z - playerPos.z;
                    double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
                    float currentPitch = Mth.m_14177_(pPlayer.m_20155_().f_82470_);
                    float currentYaw = Mth.m_14177_(pPlayer.m_20155_().f_82471_);

                    // radians to degrees
                    float desiredPitch = Mth.m_14177_((float) -(Mth.m_14136_(deltaY, horizontalDistance) * 57.2957763671875));
                    // Subtracting 90 converts atan2 angle, measured from +X, to the game's yaw,
                    // where 0 faces +Z.
                    float desiredYaw = Mth.m_14177_((float) (Mth.m_14136_(deltaZ, deltaX) * 57.2957763671875) - 90f);

                    Vector2f rotationChange = new Vector2f(Mth.m_14177_(desiredPitch - currentPitch), Mth.m_14177_(desiredYaw - currentYaw));
                    // Scale shrinks linearly under 10 degrees: a 4 degree gap gives a 60 degree
                    // step. A zero gap normalizes to NaN.
                    Vector2f rotationStep = rotationChange.normalize().mul(pullIntensity * 10f * (Mth.m_14036_(rotationChange.length(), 0f, 10f) / 10f));

                    pPlayer.m_19884_(rotationStep.y, rotationStep.x);
                }
            }
        }
    }

    // Logic for the eyefestation summoning timer
    @SubscribeEvent
    public static void EyefestationTimerTick(TickEvent.LevelTickEvent event) {
        // Fires for each level, side and tick phase; only the end of the server overworld's tick
        // counts, so it drops one count per game tick.
        if (event.phase == TickEvent.Phase.END && !event.level.m_5776_() && event.level.m_46472_() == Level.f_46428_) {
            eyefestationTimer--;
        }
    }
    @SubscribeEvent
    public static void EyefestationKillEvent(LivingDeathEvent event) {
        // Exact class match, so subclasses of EyefestationEntity do not reset the timer.
        if (event.getEntity().getClass() == EyefestationEntity.class) {
            eyefestationTimer = 24000;
        }
    }

    // Logic for the crooked hunt
    private static int crookedWarningTime = 11000;
    /**
     * Day time 13000 of the 24000-tick day; targets are hunted from then until the day wraps.
     */
    private static int pseudoNightTime =  13000;
    @SubscribeEvent
    public static void SunsetClaimTargetsEvent(TickEvent.PlayerTickEvent event) {
        // Once per player tick, and only on the server, so each night rolls once.
        if (PressureEntitiesConfigServer.crooked_hunt_enabled && event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            Player pPlayer = event.player;

            // Check if players should be a target or not. Set isTarget value if so.
            if (shouldPlayerBeATarget(pPlayer)) {
                pPlayer.m_5661_(Component.m_237115_("message.pressure_entities.player_is_target"), true);
                TargetData.addPlayerAsTarget((IEntityDataSaver) pPlayer);
            }

            // if a player is a target, it's nighttime (pseudo), and they meet the conditions, spawn a Crooked.
            if (pPlayer.getPersistentData().m_128471_("isTarget") && pPlayer.m_9236_().m_46468_() % 24000L >= pseudoNightTime) {
                if (isPlayerValidTarget(pPlayer)) {
                    CrookedEntity newCrooked = new CrookedEntity(ModEntities.CROOKED.get(), pPlayer.m_9236_());
                    newCrooked.m_146884_(pPlayer.m_20182_());
                    // Placed at the player first so getPositionForTeleport is computed from there.
                    // A null result leaves it on the player's spot.
                    Vec3 teleportPos = newCrooked.getPositionForTeleport();
                    if (teleportPos != null) {
                        newCrooked.m_146884_(teleportPos);
                    }
                    newCrooked.setTargetUUID(pPlayer.m_20148_());
                    pPlayer.m_9236_().m_7967_(newCrooked);

                    TargetData.removePlayerFromTarget((IEntityDataSaver) pPlayer);
                }
            }
        }
    }
    private static boolean shouldPlayerBeATarget(Player pPlayer) {
        // time of day within the current day
        if (pPlayer.m_9236_().m_46468_() % 24000L == crookedWarningTime && isPlayerValidTarget(pPlayer)) {
            // Value in 1..1000; a chance of 0.25 accepts values up to 250, so 25 percent.
            int randomValue = RandomSource.m_216327_().m_188503_(1000) + 1;
            return randomValue <= (PressureEntitiesConfigServer.crooked_hunt_chance * 1000);
        }

        return false;
    }
    private static boolean isPlayerValidTarget(Player pPlayer) {
        // Requires a dimension flag from the dimension type and excludes creative and spectator
        // players.
        return pPlayer.m_9236_().m_6042_().f_63858_() && !pPlayer.m_7500_() && !pPlayer.m_5833_();
    }
}
