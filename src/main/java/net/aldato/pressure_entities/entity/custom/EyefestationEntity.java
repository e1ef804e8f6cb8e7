/*
 * Gives a water mob that harms any player staring at it and limits how often it spawns. Swimming
 * move and look controls plus water-bound navigation keep it moving in water, and travel damps its
 * speed, letting it sink slowly when it has no target. Each tick, nearby players looking at it
 * take damage unless they wear the reflective visor, which only wears down now and then. On the
 * client the same tick drives the idle and attack animations from the synced ATTACKING flag and
 * emits bubble-like particles while it moves. Its spawn check combines a config switch, a
 * no-other-within-range rule, darkness and a global timer.
 */
package net.aldato.pressure_entities.entity.custom;

import java.util.EnumSet;
import java.util.List;

import net.aldato.pressure_entities.PressureEntitiesConfigServer;
import net.aldato.pressure_entities.entity.ai.EyefestationAttackGoal;
import net.aldato.pressure_entities.event.ModEvents;
import net.aldato.pressure_entities.item.ModItems;
import net.aldato.pressure_entities.util.LookMath;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EyefestationEntity extends WaterAnimal {
    /**
     * Synced flag that setupAnimationStates reads on the client to start and stop the attack
     * animation; it is written only through setAttacking.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(EyefestationEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> ANGER = SynchedEntityData.m_135353_(EyefestationEntity.class,
            EntityDataSerializers.f_135028_);

    DamageSource stareDamageSource = this.m_269291_().m_269264_();

    // influences players inside a box of size 50 centered on the eyefestation
    float influenceRange = 50;
    // players looking within 40 degrees of the eyefestation can be influenced
    double targetAngle = Math.toRadians(40);

    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * Counts down on each client tick while the attack animation plays; the animation restarts
     * only once it reaches zero or below.
     */
    public int attackAnimationTimeout = 0;

    public EyefestationEntity(EntityType<? extends WaterAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 85, 10, 0.02F, 0.1F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(ANGER, 0);
    }

    @Override
    protected void m_8099_() {
        MoveTowardsRestrictionGoal moveTowardsRestrictionGoal = new MoveTowardsRestrictionGoal(this, 1.0D);
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        // Lower numbers take priority, so the attack goal outranks wandering, avoidance and
        // looking around, and only finding water ranks above it.
        this.f_21345_.m_25352_(1, new EyefestationAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2,moveTowardsRestrictionGoal);
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new AvoidEntityGoal<>(this, Guardian.class, 8.0F, 1.0D, 1.0D));
        this.f_21345_.m_25352_(5, new RandomSwimmingGoal(this, 1.0D, 10));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Giving the restriction goal both MOVE and LOOK flags makes it exclude any lower-priority
        // goal that uses either flag while it runs.
        moveTowardsRestrictionGoal.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 150.0)
                .m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22279_, 1.0)
                .m_22268_(Attributes.f_22285_, 0.0)
                .m_22268_(Attributes.f_22282_, 1.0)
                .m_22268_(Attributes.f_22281_, 15.0)
                .m_22268_(Attributes.f_22284_, 1.0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }

        // damage players looking at the eyefestation within the target angle
        List<Player> near = this.m_9236_().m_45976_(Player.class, AABB.m_165882_(this.m_20182_(), influenceRange, influenceRange, influenceRange));
        for (Player pPlayer : near) {
            if (LookMath.isPlayerLookingAtMe(this, pPlayer, targetAngle)) {
                // Index 3 of the armor list is the head slot.
                Item playerCurrentHelmet = pPlayer.m_150109_().f_35975_.get(3).m_41720_();
                // the visor protects the player, at the cost of occasional durability loss
                if (playerCurrentHelmet == ModItems.REFLECTIVE_VISOR.get()) {
                    if(!pPlayer.m_7500_()&&!pPlayer.m_5833_()) {
                        // Two nested coin flips give a 1 in 4 chance per tick; at 20 ticks a
                        // second, a player who keeps staring loses about 5 durability points each
                        // second.
                        if (f_19796_.m_188499_())
                            if (f_19796_.m_188499_()) {
                                pPlayer.m_150109_().f_35975_.get(3).m_41622_(1,pPlayer,(player) -> {});
                            }
                    }

                    // Skipping here means a visor wearer takes no stare damage at all, including
                    // players in creative or spectator mode, whose visor does not wear down.
                    continue;
                }
                // One point of damage per tick for each player that is looking and has no visor.
                pPlayer.m_6469_(stareDamageSource,1);
            }
        }

        // Particles appear only on the client, in water, and when squared speed is above 0.025, a
        // speed of about 0.16 blocks per tick.
        if (this.m_9236_().f_46443_ && this.m_20069_() && this.m_20184_().m_82556_() > 0.025) {
            Vec3 look = this.m_20252_(0.0f);
            // These offsets place two trails on either side of the body; at yaw 0 the sideways
            // offset is 0.5 on x and the back offset is 0, so the trails sit 0.5 either side along
            // x.
            float offsetSides = Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F)) * 0.5F;
            float offsetBack = Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F)) * 0.5F;
            // Random distance behind the body, from just over 0.5 up to 1.2 times the look vector.
            float randSpread = 1.2F - f_19796_.m_188501_() * 0.7F;
            // Two passes of two particles each give four particles per qualifying tick.
            for (int i = 0; i < 2; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123776_, this.m_20185_() - look.f_82479_ * randSpread + offsetSides, this.m_20186_() - look.f_82480_, this.m_20189_() - look.f_82481_ * randSpread + offsetBack, 0.0, 0.0, 0.0);
                this.m_9236_().m_7106_(ParticleTypes.f_123776_, this.m_20185_() - look.f_82479_ * randSpread - offsetSides, this.m_20186_() - look.f_82480_, this.m_20189_() - look.f_82481_ * randSpread - offsetBack, 0.0, 0.0, 0.0);
            }
        }
    }

    protected PathNavigation m_6037_(Level pLevel) {
        return new WaterBoundPathNavigation(this, pLevel);
    }

    @Override
    public void m_7023_(Vec3 pTravelVector) {
        // Custom swimming applies only while AI movement runs and the mob is in water; otherwise
        // the default travel handles it.
        if (this.m_21515_() && this.m_20069_()) {
            this.m_19920_(this.m_6113_(), pTravelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Keeping 90% of the velocity each tick stops the mob from gathering speed without
            // limit.
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            if (this.m_5448_() == null) {
                // Without a target it drifts down by 0.005 each tick.
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.m_7023_(pTravelVector);
        }

    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <=0) {
            // The idle animation restarts every 80 to 119 ticks.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40)+80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        }
        else{
            --this.idleAnimationTimeout;
        }

        if (this.isAttacking() && attackAnimationTimeout <= 0) {
            attackAnimationTimeout = 25; // Length in ticks of your animation
            attackAnimationState.m_216977_(this.f_19797_);
        } else {
            // The timer keeps falling below zero while the mob is not attacking, so the attack
            // animation starts on the first attacking tick.
            --this.attackAnimationTimeout;
        }

        if (!this.isAttacking()) {
            attackAnimationState.m_216973_();
        }
    }

    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            // The walk animation speed grows with the partial tick, for example 0.1 gives 0.6,
            // capped at 1, and is zero in any pose other than STANDING.
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        this.f_267362_.m_267566_(f, 0.2F);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Fixed eye height whatever the pose or size.
        return 0.465F;
    }

    @Override
    public int m_8132_() {
        return 1;
    }

    public int m_8085_() {
        return 1;
    }

    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }
    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    @Override
    protected SoundEvent m_5501_() {
        return SoundEvents.f_11808_;
    }


    // animal spawn rules
    public static boolean checkEyefestationSpawnRules(EntityType<? extends WaterAnimal> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {

        // If the config has it disabled, this is the kill switch!
        if (!PressureEntitiesConfigServer.eyefestation_spawn)
            return false;

        // if one already exists nearby, don't spawn
        Vec3 fixed = new Vec3(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_());
        // Any eyefestation found in a 300-block box, 150 each way, blocks the spawn; the loop
        // returns on its first element.
        List<EyefestationEntity> near = pLevel.m_45976_(EyefestationEntity.class, AABB.m_165882_(fixed, 300, 300, 300));
        for(EyefestationEntity eyefest : near) {
            return false;
        }

        // These checks short-circuit in order, so the darkness check draws from the random source
        // before the base mob rule runs, and the ModEvents.eyefestationTimer counter must have
        // reached zero or below.
        return pLevel.m_46791_() != Difficulty.PEACEFUL
                && isDarkEnoughToSpawn(pLevel, pPos, pRandom)
                && m_217057_(pType, pLevel, pSpawnType, pPos, pRandom)
                && ModEvents.eyefestationTimer<=0;
    }

    public static boolean isDarkEnoughToSpawn(ServerLevelAccessor pLevel, BlockPos pPos, RandomSource pRandom) {
        // Sky light of at most 15 is set against a random 0 to 31. For example, a sky light of 10
        // fails when the draw is 0 to 9 and passes otherwise, so it passes with probability 22 in
        // 32.
        if (pLevel.m_45517_(LightLayer.SKY, pPos) > pRandom.m_188503_(32)) {
            return false;
        } else {
            DimensionType dimensiontype = pLevel.m_6042_();
            int blockLightLimit = dimensiontype.m_223570_();
            // A block light limit of 15 or more turns this check off, since block light cannot
            // exceed 15.
            if (blockLightLimit < 15 && pLevel.m_45517_(LightLayer.BLOCK, pPos) > blockLightLimit) {
                return false;
            } else {
                // The brightness is one of two readings, chosen by the level flag. It may not exceed
                // a random value drawn from the dimension's setting.
                int brightness = pLevel.m_6018_().m_46470_() ? pLevel.m_46849_(pPos, 10) : pLevel.m_46803_(pPos);
                // The brightness must not exceed a fresh random sample from the dimension's spawn
                // light setting.
                return brightness <= dimensiontype.m_223569_().m_214085_(pRandom);
            }
        }
    }
}
