/*
 * A hostile mob that pursues a player target and freezes in place under rules gathered in
 * getFrozenState. Synced flags for attacking, grabbing, teleporting and saluting, a target UUID
 * and a pity-wait countdown are changed through the public setters and read on both sides. The
 * server tick counts down the teleport and salute flags, and the client tick turns the flags into
 * animation states and timed effects. A frozen state blocks the custom move-towards-target goal
 * and drives the still-pose animation. A hit from the current target opens an anger window that
 * overrides every freeze rule.
 */
package net.aldato.pressure_entities.entity.custom;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.aldato.pressure_entities.entity.ai.Crooked.CrookedAttackGoal;
import net.aldato.pressure_entities.entity.ai.Crooked.CrookedGrabTargetGoal;
import net.aldato.pressure_entities.entity.ai.Crooked.CrookedLeaveGoal;
import net.aldato.pressure_entities.entity.ai.Crooked.CrookedSaluteGoal;
import net.aldato.pressure_entities.entity.ai.Crooked.CrookedTargetGoal;
import net.aldato.pressure_entities.entity.ai.Crooked.CrookedTeleportToTargetGoal;
import net.aldato.pressure_entities.item.ModItems;
import net.aldato.pressure_entities.util.LookMath;
import net.aldato.pressure_entities.util.MrLopeeVFX;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.players.OldUsersConverter;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class CrookedEntity extends Monster {

    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(CrookedEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> GRABBING = SynchedEntityData.m_135353_(CrookedEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> TELEPORTING = SynchedEntityData.m_135353_(CrookedEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> SALUTING = SynchedEntityData.m_135353_(CrookedEntity.class, EntityDataSerializers.f_135035_);

    private static final EntityDataAccessor<Optional<UUID>> TARGET_UUID = SynchedEntityData.m_135353_(CrookedEntity.class, EntityDataSerializers.f_135041_);
    private final String TARGET_UUID_STR = "TargetUUID";

    private static final EntityDataAccessor<Integer> PITY_WAIT = SynchedEntityData.m_135353_(CrookedEntity.class, EntityDataSerializers.f_135028_);
    private final String PITY_WAIT_STR = "PityWait";

    /**
     * A plain field outside the synced data, so each side keeps its own copy. The tick lowers it
     * to no less than 0, hurt raises it to maxAngerTime, and getFrozenState never freezes while it
     * is above 0.
     */
    private int angerTime = 0;
    private static int maxAngerTime = 200;

    public CrookedEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 50D)
                .m_22268_(Attributes.f_22284_, 2D)
                .m_22268_(Attributes.f_22278_, 10D)
                .m_22268_(Attributes.f_22277_, 100D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 6.5D);
    }

    protected void m_8099_() {
        // Lower priority numbers win when goals compete, so floating and leaving outrank grabbing,
        // teleporting, saluting and attacking.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new CrookedLeaveGoal(this, 200));
        this.f_21345_.m_25352_(1, new CrookedGrabTargetGoal(this));
        this.f_21345_.m_25352_(1, new CrookedTeleportToTargetGoal(this, 20));
        this.f_21345_.m_25352_(2, new CrookedSaluteGoal(this, 5));
        this.f_21345_.m_25352_(3, new CrookedAttackGoal(this, 1.1D, true));
        // The custom subclass below will not start or continue while the entity is frozen; 100f is
        // its maximum target distance.
        this.f_21345_.m_25352_(5, new CrookedMoveTowardsTargetGoal(this, 1.1D, 100f));
        this.f_21346_.m_25352_(6, new CrookedTargetGoal<Player>(this, Player.class, false));
        // Glances at DeepSeaBunnyEntity mobs within 6 blocks only with chance 0.01, while players
        // within 75 are looked at with chance 1.
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, DeepSeaBunnyEntity.class, 6f, 0.01f));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 75f, 1f));
    }


    public void m_8119_() {
        super.m_8119_();

        // Pity wait drops by one per tick and stops at 0; while above 0, getFrozenState reports
        // frozen unless anger is active.
        if (this.f_19804_.m_135370_ (PITY_WAIT) > 0) {
            this.f_19804_.m_135381_(PITY_WAIT, this.f_19804_.m_135370_(PITY_WAIT) - 1);
        }

        // Example: 200 becomes 199, and 0 stays 0 because -1 is clamped up.
        angerTime = Mth.m_14045_(angerTime - 1, 0, maxAngerTime);

        if (!m_9236_().m_5776_()) {
            teleportTicker();
            saluteTicker();
        }

        if (this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    public final AnimationState frozenAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;

    public final AnimationState attackAnimationState = new AnimationState();
    public int attackAnimationTimeout = 0;

    public final AnimationState teleportAnimationState = new AnimationState();
    public int teleportAnimationTimeout = 0;
    /**
     * Server countdown that clears TELEPORTING when it reaches 0. This class only lowers it, so a
     * caller must reset it before each teleport; from 0, the flag clears on the next server tick.
     */
    public int teleportTick = 40;

    public final AnimationState saluteAnimationState = new AnimationState();
    public int saluteAnimationTimeout = 0;
    /**
     * Same scheme for SALUTING, starting at 80 ticks; callers must restore it before each salute.
     */
    public int saluteTick = 80;

    private void setupAnimationStates() {
        // The idle animation restarts every 81 client ticks: the timeout is set to 80, counted
        // down to 0, and the following tick restarts it.
        if (idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 80;
            idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

        if (this.isStillPoseValid()) {
            frozenAnimationState.m_216982_(this.f_19797_);
        } else {
            frozenAnimationState.m_216973_();
        }

        // While the entity is attacking, the animation restarts every 21 ticks. When it is not,
        // the timeout keeps falling below 0, so the next attack starts the animation at once.
        if (this.isAttacking() && attackAnimationTimeout <= 0) {
            this.attackAnimationTimeout = 20;
            attackAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.attackAnimationTimeout;
        }

        if (!this.isAttacking()) {
            attackAnimationState.m_216973_();
        }

        if (this.isTeleporting() && teleportAnimationTimeout <= 0) {
            this.teleportAnimationTimeout = 40;
            teleportAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.teleportAnimationTimeout;
        }

        // The countdown passes 10 exactly 30 ticks after the 40-tick teleport animation starts, so
        // the sound plays once per start.
        if (teleportAnimationTimeout == 10) {
            m_9236_().m_245747_(m_20183_(), SoundEvents.f_12276_, SoundSource.HOSTILE, 2.0F, 1F, false);
        }

        if (!this.isTeleporting()) {
            teleportAnimationState.m_216973_();
        }

        if (this.isSaluting() && saluteAnimationTimeout <= 0) {
            this.saluteAnimationTimeout = 60;
            saluteAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.saluteAnimationTimeout;
        }

        // Particles fire 40 ticks into the 60-tick salute. The ClientLevel cast holds because this
        // method runs only when the level is client side.
        if (saluteAnimationTimeout == 20) {
            MrLopeeVFX.spawnParticles((ClientLevel) this.m_9236_(), this.m_20182_(), 1.5D, 3.0D, 25);
        }

        if (!this.isSaluting()) {
            saluteAnimationState.m_216973_();
        }
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            // Example: 0.1 feeds 0.6 to the walk animation, and any value from 1/6 up is capped at
            // 1. Poses other than standing feed 0, so the limbs settle; 0.2f is the smoothing
            // factor.
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }
        this.f_267362_.m_267566_(f, 0.2f);
    }


    private boolean isStillPoseValid() {
        // Any action animation in progress takes precedence over the still pose.
        if (this.attackAnimationState.m_216984_()
                || this.teleportAnimationState.m_216984_()
                || this.saluteAnimationState.m_216984_()) {
            return false;
        }

        // The still pose also plays when the walk animation reports no movement, not only when the
        // entity is frozen.
        return this.getFrozenState() || !this.f_267362_.m_267780_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);

        // Only a non-null target UUID is written; pity wait and anger time are not stored, so
        // after a reload they start from 0.
        if (this.getTargetUUID() != null) {
            pCompound.m_128362_(TARGET_UUID_STR, this.getTargetUUID());
        }
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);

        UUID uuid;
        // New saves hold a UUID under this key. Otherwise the key is read as a string and
        // converted by OldUsersConverter, and a null result leaves the target unset.
        if (pCompound.m_128403_(TARGET_UUID_STR)) {
            uuid = pCompound.m_128342_(TARGET_UUID_STR);
        } else {
            String s = pCompound.m_128461_(TARGET_UUID_STR);
            uuid = OldUsersConverter.m_11083_(this.m_20194_(), s);
        }

        if (uuid != null) {
            this.setTargetUUID(uuid);
            // Restores the attack target by looking up the player with this UUID; if none is in
            // the level, the target is set to null.
            this.m_6710_(this.m_9236_().m_46003_(uuid));
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Each synced key needs a default here before any getter or setter uses it.
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(GRABBING, false);
        this.f_19804_.m_135372_(TELEPORTING, false);
        this.f_19804_.m_135372_(SALUTING, false);
        this.f_19804_.m_135372_(TARGET_UUID, Optional.empty());
        this.f_19804_.m_135372_(PITY_WAIT, 0);
    }

    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    public void setGrabbing(boolean grabbing) {
        this.f_19804_.m_135381_(GRABBING, grabbing);
    }

    public boolean isGrabbing() {
        return this.f_19804_.m_135370_(GRABBING);
    }

    public void setTeleporting(boolean pTeleporting) {
        this.f_19804_.m_135381_(TELEPORTING, pTeleporting);
    }

    public boolean isTeleporting() {
        return this.f_19804_.m_135370_(TELEPORTING);
    }

    private void teleportTicker() {
        if (this.isTeleporting()) {
            teleportTick--;
            if (teleportTick <= 0) {
                this.setTeleporting(false);
            }
        }
    }

    public Vec3 getPositionForTeleport() {
        if (this.m_20072_()) {
            Vec3 vec3 = LandRandomPos.m_148488_(this, 15, 4);
            if ( vec3 == null) {
                vec3 = DefaultRandomPos.m_148403_(this, 10, 4);
            }

            return vec3;
        } else {
            return LandRandomPos.m_148488_(this, 10, 4);
        }
    }

    @Nullable
    public UUID getTargetUUID() {
        return this.f_19804_.m_135370_(TARGET_UUID).orElse(null);
    }

    public void setTargetUUID(@Nullable UUID pTarget) {
        // Null is stored as an empty Optional, which clears the target.
        this.f_19804_.m_135381_(TARGET_UUID, Optional.ofNullable(pTarget));
    }

    public void setPityWait(int pTicks) {
        this.f_19804_.m_135381_(PITY_WAIT, pTicks);
    }

    /**
     * No clamping: the new value is the current one plus the argument.
     */
    public void addPityWaitTime(int pAdditionTicks) {
        this.f_19804_.m_135381_(PITY_WAIT, this.f_19804_.m_135370_(PITY_WAIT) + pAdditionTicks);
    }

    public void discardPityTime() {
        this.f_19804_.m_135381_(PITY_WAIT, 0);
    }

    public boolean isTimeToLeave() {
        // Leaving time is simply daytime; in getFrozenState, daytime cancels the look-based
        // freeze.
        if (this.m_9236_().m_46461_()) {
            return true;
        }
        return false;
    }

    public void setSaluting(boolean pSaluting) {
        this.f_19804_.m_135381_(SALUTING, pSaluting);
    }

    public boolean isSaluting() {
        return this.f_19804_.m_135370_(SALUTING);
    }

    public void dropRewards() {
        List<Item> dropsList = List.of(ModItems.FERRYMAN_TOKEN.get(), ModItems.IMAGINARY_FRIEND_REMOTE.get(), ModItems.MASK_OF_SADNESS.get());

        // nextInt(3) yields 0, 1 or 2, so each item has an equal chance; one default stack drops
        // at the entity's block position.
        Item rewardItem = dropsList.get(f_19796_.m_188503_(dropsList.size()));

        Block.m_49840_(m_9236_(), m_20183_(), rewardItem.m_7968_());
    }

    private void saluteTicker() {
        if (this.isSaluting()) {
            saluteTick--;
            if (saluteTick <= 0) {
                this.setSaluting(false);
            }
        }
    }

    /**
     * Rules are checked in order, and the first match decides: anger, pity wait, attacking or
     * grabbing, no target, saluting, daytime, and finally whether a player target looks at it.
     * Example: at night, with no anger, no pity wait and no action flags, a player target looking
     * at it gives true; the same in daytime gives false.
     */
    public boolean getFrozenState() {
        if (angerTime > 0) {
            return false;
        }

        // Pity wait freezes even during an attack or grab, because it is checked before those
        // flags.
        if (this.f_19804_.m_135370_(PITY_WAIT) > 0) {
            return true;
        } else if (this.isAttacking() || this.isGrabbing()) {
            return false;
        }

        if (this.m_5448_() == null) {
            return false;
        }

        else if (this.isSaluting()) {
            return true;
        }

        else if (this.isTimeToLeave()) {
            return false;
        }

        // A target that is not a player never causes a freeze.
        if (this.m_5448_() instanceof Player) {
            return LookMath.isLookerLookingAtMe(this, this.m_5448_());
        }

        return false;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // while it has a target, only that target can hurt it
        if (this.m_5448_() != null) {
            // Damage with no attacking entity is refused while a target exists. A hit from the
            // target sets anger to 200 ticks, during which the entity cannot freeze.
            if (pSource.m_7639_() != null && pSource.m_7639_().m_7306_(this.m_5448_())) {
                angerTime = maxAngerTime;
                return super.m_6469_(pSource, pAmount);
            } else {
                return false;
            }
        }

        return super.m_6469_(pSource, pAmount);
    }

    /**
     * Ends the anger window, so the freeze rules apply again at the next check.
     */
    public void clearAngerTime() {
        angerTime = 0;
    }

    protected float m_6431_(Pose pPose, EntityDimensions pDimensions) {
        // Eye height is 2.25 for every pose and size.
        return 2.25f;
    }

    public class CrookedMoveTowardsTargetGoal extends MoveTowardsTargetGoal {

        /**
         * The constructor casts the mob, so this goal must be built with a CrookedEntity, or a
         * ClassCastException is thrown.
         */
        private CrookedEntity crooked;

        public CrookedMoveTowardsTargetGoal(PathfinderMob pMob, double pSpeedModifier, float pWithin) {
            super(pMob, pSpeedModifier, pWithin);
            this.crooked = (CrookedEntity) pMob;
        }

        @Override
        public boolean m_8036_() {
            // Both the start and the continue checks require the entity not to be frozen, so a
            // freeze mid-approach ends the goal.
            return (!crooked.getFrozenState()) && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return (!crooked.getFrozenState()) && super.m_8045_();
        }
    }
}
