/*
 * A hostile flying monster whose synced anger level moves every server tick with light and player
 * proximity, and which attacks players only while its angry flag is set. Each tick, the anger
 * level shifts and is clamped to 0..60; a full level sets the flag, which then stays set for a
 * grudge countdown of 200 ticks. When the countdown ends, the flag clears and the level drops to
 * 55. Anger, face type and light sensitivity live in synced entity data and are copied to and from
 * the saved tag. Bright daylight removes the entity while light sensitivity is on.
 */
package net.aldato.pressure_entities.entity.custom;

import net.aldato.pressure_entities.entity.ai.Squiddle.SquiddleMoveControl;
import net.aldato.pressure_entities.entity.ai.Squiddle.SquiddleRandomFlyingGoal;
import net.aldato.pressure_entities.entity.ai.Squiddle.SquiddleWaterStrollGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;

public class SquiddleEntity extends Monster implements FlyingAnimal {
    /**
     * Synced keys: the float anger level (0..maxAngerLevel), the angry flag, the face type (0
     * means not yet chosen, else 1..3) and whether daylight removes the entity.
     */
    private static final EntityDataAccessor<Float> ANGER_LEVEL = SynchedEntityData.m_135353_(SquiddleEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Boolean> IS_ANGRY = SynchedEntityData.m_135353_(SquiddleEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> FACE_TYPE = SynchedEntityData.m_135353_(SquiddleEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> LIGHT_SENSITIVITY = SynchedEntityData.m_135353_(SquiddleEntity.class, EntityDataSerializers.f_135035_);

    private final String ANGER_LEVEL_STR = "AngerLevel";
    private final String IS_ANGRY_STR = "IsAngry";
    private final String FACE_TYPE_STR = "FaceType";
    private final String LIGHT_SENSITIVITY_STR = "LightSensitivity";

    protected float maxAngerLevel = 60.0F;
    protected float angerLevelModifier;
    protected static int maxGrudgeTicks = 200;
    protected int grudgeTicks;
    protected int angeringLightLevel = 8;
    protected int undesirableLightLevel = 4;

    public SquiddleEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // A face is rolled only while the synced default of 0 from m_8097_ is still present;
        // m_188503_(3) gives 0..2, so faces are 1..3.
        this.f_21342_ = new SquiddleMoveControl(this, 10, true);
        if(this.f_19804_.m_135370_(FACE_TYPE) == 0) {
            this.f_19804_.m_135381_(FACE_TYPE, this.m_217043_().m_188503_(3) + 1);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 25.0).m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22280_, 0.25)
                .m_22268_(ForgeMod.SWIM_SPEED.get(), 3.5).m_22268_(Attributes.f_22281_, 6);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers run first. The attack and approach goals below are gated on the angry
        // flag, and target goal 4 only accepts players while angry, so a calm entity just wanders
        // and looks around.
        this.f_21345_.m_25352_(1, new SquiddleAttackGoal(this, 3, true));
        this.f_21345_.m_25352_(2, new SquiddleMoveTowardsTargetGoal(this, 3.0, 24.0F));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<Player>(this, Player.class, true, livingEntity -> this.getAngerState()));
        this.f_21345_.m_25352_(5, new SquiddleWaterStrollGoal(this, 1.0, this.m_9236_().m_5736_()));
        this.f_21345_.m_25352_(6, new SquiddleRandomFlyingGoal(this, 1));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    @Override
    protected void m_6475_(DamageSource pDamageSource, float pDamageAmount) {
        // The flag is set before super applies the damage, so any hit starts or refreshes a full
        // 200-tick grudge.
        this.setAngerState(true);
        super.m_6475_(pDamageSource, pDamageAmount);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
        if (!this.m_9236_().m_5776_()) {
            // Daylight alone is checked here, so torchlight at or above 8 raises anger but never
            // removes the entity.
            if (this.getDayLightLevel() >= this.angeringLightLevel) {
                this.squiddleDissipate();
            }
            int lightLevel = this.getLightLevelAtSelf();
            // A player within 2 blocks outranks light: +1 per tick even in bright light.
            // Otherwise, light of at least 8 gives +2 and darkness gives -2. For example, from 0
            // in bright light, the level reaches 60 after 30 ticks.
            if (this.m_9236_().m_45930_(this, 2) != null) {
                this.angerLevelModifier = 1;
            } else if (lightLevel >= this.angeringLightLevel) {
                this.angerLevelModifier = 2;
            } else {
                this.angerLevelModifier = -2;
            }
            this.shiftAngerLevel(this.angerLevelModifier);
        }
        // Reaching 60 sets the flag on every such tick, and setAngerState resets grudgeTicks to
        // 200 each time, so the countdown only runs once the level falls below 60.
        if (this.getAngerLevelPercent() >= 1.0F) {
           this.setAngerState(true);
        }
        if (!this.m_9236_().f_46443_) {
            if (this.getAngerState()) {
                --this.grudgeTicks;
                // When the grudge runs out, setAngerState(false) drops the level to 55. Under
                // light of 8 or more, +2 per tick brings it back to 60 in 3 ticks, making it angry
                // again.
                if (this.grudgeTicks <= 0) {
                    this.setAngerState(false);
                }
            } else {
                this.grudgeTicks = maxGrudgeTicks;
            }
        }
        // The box top is set from the entity's y position, at 2.0 blocks above it while angry and
        // 2.5 while calm, on every tick.
        if (this.getAngerState()) {
            this.m_20011_(this.m_20191_().m_165893_(this.m_20182_().m_7098_() + 2.0D));
        } else {
            this.m_20011_(this.m_20191_().m_165893_(this.m_20182_().m_7098_() + 2.5D));
        }
    }

    @Override
    public void m_21335_(Entity pEntity) {
        super.m_21335_(pEntity);
        // Each call after super refreshes the grudge to the full 200 ticks, keeping an angry
        // entity angry.
        this.grudgeTicks = maxGrudgeTicks;
    }

    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;

    /**
     * Runs only on the client. The idle animation restarts when the timeout hits 0, then the
     * timeout counts down from 200, so a restart happens once every 201 calls.
     */
    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            idleAnimationTimeout = 200;
            idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    protected void m_267689_(float pPartialTick) {
        float f;
        if(this.m_20089_() == Pose.STANDING) {
            // The walk amount rises six times as fast as the partial tick and is capped at 1. For
            // example, 0.1 gives 0.6, and any value from about 0.167 up gives 1. Poses other than
            // standing give 0.
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }
        this.f_267362_.m_267566_(f, 0.2F);
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        return new FlyingPathNavigation(this, pLevel);
    }

    @Override
    public boolean m_6069_() {
        // These three return false, so the entity never counts as swimming and never chooses a
        // fluid to swim in.
        return false;
    }

    public boolean canStartSwimming() {
        return false;
    }

    public boolean canSwimInFluidType(FluidType type) {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Written after super, under the string keys above, and read back by m_7378_.
        pCompound.m_128350_(ANGER_LEVEL_STR, this.f_19804_.m_135370_(ANGER_LEVEL));
        pCompound.m_128379_(IS_ANGRY_STR, this.f_19804_.m_135370_(IS_ANGRY));
        pCompound.m_128405_(FACE_TYPE_STR, this.f_19804_.m_135370_(FACE_TYPE));
        pCompound.m_128379_(LIGHT_SENSITIVITY_STR, this.f_19804_.m_135370_(LIGHT_SENSITIVITY));
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // The synced values are restored before super reads the rest of the tag.
        this.f_19804_.m_135381_(ANGER_LEVEL, pCompound.m_128457_(ANGER_LEVEL_STR));
        this.f_19804_.m_135381_(IS_ANGRY, pCompound.m_128471_(IS_ANGRY_STR));
        // A stored face of 0 is treated as unset and rerolled to 1..3, the same way the
        // constructor does it.
        if (pCompound.m_128451_(FACE_TYPE_STR) != 0) {
            this.f_19804_.m_135381_(FACE_TYPE, pCompound.m_128451_(FACE_TYPE_STR));
        } else {
            this.f_19804_.m_135381_(FACE_TYPE, this.m_217043_().m_188503_(3) + 1);
        }
        this.f_19804_.m_135381_(LIGHT_SENSITIVITY, pCompound.m_128471_(LIGHT_SENSITIVITY_STR));
        super.m_7378_(pCompound);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults for a new entity: calm with no anger, face 0 so the constructor rolls one, and
        // removed by daylight.
        this.f_19804_.m_135372_(ANGER_LEVEL, 0.0F);
        this.f_19804_.m_135372_(IS_ANGRY, false);
        this.f_19804_.m_135372_(FACE_TYPE, 0);
        this.f_19804_.m_135372_(LIGHT_SENSITIVITY, true);
    }

    private void squiddleDissipate() {
        // When light sensitivity is off, bright daylight has no effect on the entity.
        if (this.f_19804_.m_135370_(LIGHT_SENSITIVITY)) {
            this.m_146870_();
        }
    }

    protected float m_6431_(Pose pPose, EntityDimensions pDimensions) {
        // Eye height is 1.9 for every pose and size.
        return 1.9F;
    }

    public float getAngerLevelPercent() {
        // Anger is divided by its 60 maximum, so full anger gives 1.0, which is the value m_8119_
        // compares against.
        return Mth.m_14207_(this.f_19804_.m_135370_(ANGER_LEVEL) / maxAngerLevel);
    }

    public float getAngerLevel() {
        return this.f_19804_.m_135370_(ANGER_LEVEL);
    }

    public void setAngerLevel(float pValue) {
        // Both setters clamp to 0..maxAngerLevel, so a shift of -2 at level 1 gives 0, not -1.
        this.f_19804_.m_135381_(ANGER_LEVEL, Mth.m_14036_(pValue, 0.0F, maxAngerLevel));
    }

    public void shiftAngerLevel(float pValue) {
        this.f_19804_.m_135381_(ANGER_LEVEL, Mth.m_14036_(this.getAngerLevel() + pValue, 0.0F, maxAngerLevel));
    }

    public boolean getAngerState() {
        return this.f_19804_.m_135370_(IS_ANGRY);
    }

    public void setAngerState(boolean pValue) {
        this.f_19804_.m_135381_(IS_ANGRY, pValue);
        // Setting the flag to true refreshes the grudge. Clearing it sets the level to 55, just
        // short of the 60 needed to flip it back.
        if (pValue) {
            this.grudgeTicks = maxGrudgeTicks;
        }
        if (!pValue) {
            this.setAngerLevel(55.0F);
        }
    }

    public int getFaceType() {
        return this.f_19804_.m_135370_(FACE_TYPE);
    }

    public boolean m_29443_() {
        // The entity counts as flying whenever it is off the ground.
        return !this.m_20096_();
    }

    /**
     * Empty, so the fall handling in super never runs.
     */
    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {
    }

    public boolean canDrownInFluidType(FluidType type) {
        return false;
    }

    public boolean m_5829_() {
        return false;
    }

    public int getLightLevelAtSelf() {
        return this.getLightLevelAtPos(this.m_20183_());
    }

    /**
     * Sky light counts only while m_46461_ is true. For example, with block light 5 and sky light
     * 15, the result is 15 by day and 5 at night.
     */
    public int getLightLevelAtPos(BlockPos pPos) {
        int skyLight = 0;
        if (this.m_9236_().m_46461_()) {
            skyLight = this.m_9236_().m_45517_(LightLayer.SKY, pPos);
        }
        int blockLight = this.m_9236_().m_45517_(LightLayer.BLOCK, pPos);
        return Math.max(blockLight, skyLight);
    }

    public int getDayLightLevel() {
        // Returns 0 whenever m_46461_ is false, so night sky light never triggers removal.
        int skyLight = 0;
        if (this.m_9236_().m_46461_()) {
            skyLight = this.m_9236_().m_45517_(LightLayer.SKY, this.m_20183_());
        }
        return skyLight;
    }

    private static class SquiddleRandomSwimmingGoal extends RandomSwimmingGoal {
        public SquiddleRandomSwimmingGoal(PathfinderMob pMob, double speedModifier) {
            super(pMob, speedModifier, 120);
        }

        @Override
        public boolean m_8036_() {
            // Both checks require m_6069_ to be true on the mob before the usual random-swim rules
            // apply. The interval passed to super is 120.
            return this.f_25725_.m_6069_() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return this.f_25725_.m_6069_() && super.m_8045_();
        }
    }

    /**
     * Melee attack that starts and continues only while the owning entity is angry. The
     * constructor casts its mob to this entity type.
     */
    private static class SquiddleAttackGoal extends MeleeAttackGoal {
        private SquiddleEntity thisSquiddle;
        public SquiddleAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
            super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
            this.thisSquiddle = (SquiddleEntity) pMob;
        }

        @Override
        public boolean m_8036_() {
            return this.thisSquiddle.getAngerState() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return this.thisSquiddle.getAngerState() && super.m_8045_();
        }
    }

    /**
     * Approaches the target within 24 blocks at speed 3.0, but only while the owning entity is
     * angry.
     */
    private static class SquiddleMoveTowardsTargetGoal extends MoveTowardsTargetGoal {
        private SquiddleEntity thisSquiddle;

        public SquiddleMoveTowardsTargetGoal(PathfinderMob pMob, double pSpeedModifier, float pWithin) {
            super(pMob, pSpeedModifier, pWithin);
            this.thisSquiddle = (SquiddleEntity) pMob;
        }

        @Override
        public boolean m_8036_() {
            return this.thisSquiddle.getAngerState() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return this.thisSquiddle.getAngerState() && super.m_8045_();
        }
    }

    private static class SquiddlePathNavigation extends FlyingPathNavigation {
        public SquiddlePathNavigation(Mob pMob, Level pLevel) {
            super(pMob, pLevel);
        }

        @Override
        protected void m_6804_() {
            // After the normal trimming, nothing more is cut if the block half a block above the
            // mob's position sees the sky.
            super.m_6804_();
            if (this.f_26495_.m_45527_(BlockPos.m_274561_(this.f_26494_.m_20185_(), this.f_26494_.m_20186_() + 0.5D, this.f_26494_.m_20189_()))) {
                return;
            }
            // Cut the path at the first node that can see the sky
            for (int i = 0; i < this.f_26496_.m_77398_(); ++i) {
                Node node = this.f_26496_.m_77375_(i);
                if (this.f_26495_.m_45527_(new BlockPos(node.f_77271_, node.f_77272_, node.f_77273_))) {
                    this.f_26496_.m_77388_(i);
                    return;
                }
            }
        }
    }
}
