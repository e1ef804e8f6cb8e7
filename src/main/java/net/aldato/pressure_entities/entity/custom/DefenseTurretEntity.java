/*
 * Gives a stationary entity that picks a monster to track, keeps facing it and drops it once it is
 * out of range or hidden. Each tick first drops a dead target, then either runs patrolTick, which
 * scans nearby monsters and otherwise turns slowly in place, or keeps facing the current target
 * and checks its distance and line of sight. The target is held only in a plain field, so it is
 * neither saved nor synced. The synced STORED integer is the only value written to and read from
 * the saved tag.
 */
package net.aldato.pressure_entities.entity.custom;

import java.util.List;

import net.aldato.pressure_entities.util.LookMath;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;

public class DefenseTurretEntity extends Entity{
    /**
     * Synced integer, registered as 0 in m_8097_ and saved and loaded under the "Stored" key.
     */
    private static final EntityDataAccessor<Integer> STORED = SynchedEntityData.m_135353_(DefenseTurretEntity.class,
            EntityDataSerializers.f_135028_);
    private final String STORED_STR = "Stored";
    private LivingEntity target;
    //sight should be within 55 degrees of looker's look vector

    double sightDistance = 10;
    double fieldOfView = Math.toRadians(55);

    public DefenseTurretEntity(EntityType<? extends Entity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Clearing a dead target first means this tick goes to patrolling instead of facing a
        // corpse.
        clearDeadTarget();
        if (getTarget() == null) {
            patrolTick();
        } else if (getTarget() != null) {
            this.m_7618_(EntityAnchorArgument.Anchor.EYES,getTarget().m_20182_());
            // The drop distance of 15 is larger than the 10 blocks that patrolTick scans, so a
            // target can move a little past the scan range before it is released.
            if (this.m_20270_(getTarget())>15){
                setTarget(null);
                return;
            }
            // Ray from this entity's position to the target's position that counts block colliders
            // and ignores fluids; any block hit in between clears the target.
            var clipResult = getTarget().m_9236_().m_45547_(new ClipContext(
                    this.m_20182_(),
                    getTarget().m_20182_(),
                    ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE,
                    getTarget()));
            if (clipResult.m_6662_()!= HitResult.Type.MISS){
                setTarget(null);
            }
        }
    }

    float patrolX = 20;
    private void patrolTick() {
        // The box has side sightDistance*2 = 20, so it reaches 10 blocks each way from the turret.
        List<LivingEntity> near = this.m_9236_().m_45976_(LivingEntity.class, AABB.m_165882_(this.m_20182_(),sightDistance*2,sightDistance*2,sightDistance*2));
        for(LivingEntity livingEntity : near) {
            // Only Monster instances pass, and the first one in list order that LookMath accepts
            // within the 55-degree field becomes the target.
            if (livingEntity instanceof Monster monsterEntity && LookMath.isLookerLookingAtMe(this, monsterEntity, fieldOfView)){
                setTarget(monsterEntity);
                break;
            }
        }
        // idle patrol: slowly spin in place while holding a fixed pitch
        this.m_146922_(this.m_146908_()+1);
        if (this.m_146909_() != patrolX){this.m_146926_(patrolX);}
    }




    // stored entity
    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(STORED, 0);
    }

    public void m_7380_(CompoundTag pCompound) {
        pCompound.m_128405_(STORED_STR,this.f_19804_.m_135370_(STORED));
    }

    public void m_7378_(CompoundTag pCompound) {
        this.f_19804_.m_135381_(STORED, pCompound.m_128451_(STORED_STR));
    }

    public LivingEntity getTarget() {
        return target;
    }
    public void setTarget(LivingEntity pEntity) {
        target = pEntity;
    }

    private void clearDeadTarget() {
        if (getTarget() != null && !getTarget().m_6084_()) {
            setTarget(null);
        }
    }

    /**
     * @return the current point in the animation; always 10
     */
    public int pointInAnim(float pLifetimeReached){
        // The argument is ignored.
        return 10;
    }

    @Override
    protected float m_6380_(Pose pPose, EntityDimensions pDimensions) {
        return 0.1f;
    }
}
