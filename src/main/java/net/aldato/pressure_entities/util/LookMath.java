package net.aldato.pressure_entities.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Cone-and-sight checks for whether a looker faces an entity, using eye positions and the angle
 * between view and target vectors.
 */
public class LookMath {
    /**
     * Half-angle of the cone in radians, compared against the view-to-target angle; 55 degrees is
     * about 0.96.
     */
    static double default_fov =  Math.toRadians(55);
    static double stare_fov =Math.toRadians(20);
    public static boolean isPlayerLookingDirectlyAtMe(Entity self, Player player){return isPlayerLookingAtMe(self, player, stare_fov);}
    public static boolean isPlayerLookingAtMe(Entity self, Player player){ return isPlayerLookingAtMe(self, player, default_fov);}
    public static boolean isPlayerLookingAtMe(Entity self, Player player, double playerFOV) {
        return isLookerLookingAtMe(self, player, playerFOV);
    }
    public static boolean isLookerLookingAtMe(Entity self, Entity looker){ return isLookerLookingAtMe(self,looker,default_fov);};
    public static boolean isLookerLookingAtMe(Entity lookedAt, Entity looker, double lookerFOV) {
        // Entities in different levels can never see each other.
        if (lookedAt.m_9236_() != looker.m_9236_()) return false;
        Vec3 lookerPos = looker.m_146892_();
        Vec3 myPos = lookedAt.m_146892_();
        Vec3 lookerViewVector = looker.m_20252_(1.0F);
        Vec3 lookerToMeVector = (myPos.m_82546_(lookerPos)); // MC vector subtraction, vector FROM player TO me.
        double dotProduct = lookerToMeVector.m_82526_(lookerViewVector); // MC vector dot product
        double magnitudePVector = lookerViewVector.m_82553_(); // vector magnitude, or the length of the center of the player's screen.
        double magnitudeMVector = lookerToMeVector.m_82553_(); // vector magnitude, or the length of the vector from the player to me.
        // Angle in radians between the view direction and the direction to the target; 0 means
        // dead center.
        double vectorAngle = Math.acos(dotProduct/(magnitudePVector*magnitudeMVector));
        if (vectorAngle >= lookerFOV) return false;
        // Raycast from the looker's eyes to the target's eyes against block colliders only, so
        // fluids and entities do not block sight.
        HitResult rayCastResult = lookedAt.m_9236_().m_45547_(new ClipContext(lookerPos, myPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, lookedAt));
        return (rayCastResult.m_6662_() == (HitResult.Type.MISS)); // if you raycasted and nothing hits, you're looking at me.
    }
}
