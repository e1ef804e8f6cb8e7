/*
 * Defines an amphibious water mob that finds, remembers and shelters in nest blocks, and that can
 * be caught in a bucket. The nest position is kept as three synced integers, with a Y above 320
 * meaning "no nest", and every nest helper reads or writes that shared state. Three inner goals
 * share the work: DSBLocateNestGoal picks a nearby nest with space, DSBGoToNestGoal paths to it
 * and drops and blacklists it on failure, and DSBEnterNestGoal hands the bunny to the nest block
 * entity once it is close. The locate goal reads the go-to goal's blacklist through
 * goToNestGoalVar, so that field must be set when goals are registered.
 */
package net.aldato.pressure_entities.entity.custom;

import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.aldato.pressure_entities.block.custom.DSBNestBlock;
import net.aldato.pressure_entities.block.entity.DSBNestBlockEntity;
import net.aldato.pressure_entities.datagen.ModPoiTypeTagsProvider;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiRecord;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DeepSeaBunnyEntity extends WaterAnimal implements Bucketable {
    /**
     * Nest coordinates, synced to clients and also written to and read from the save tag under the
     * NEST_*_STR keys below.
     */
    private static final EntityDataAccessor<Integer> NEST_X =
            SynchedEntityData.m_135353_(DeepSeaBunnyEntity.class,EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> NEST_Y =
            SynchedEntityData.m_135353_(DeepSeaBunnyEntity.class,EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> NEST_Z =
            SynchedEntityData.m_135353_(DeepSeaBunnyEntity.class,EntityDataSerializers.f_135028_);
    private final String NEST_X_STR = "NestX";
    private final String NEST_Y_STR = "NestY";
    private final String NEST_Z_STR = "NestZ";

    private static final EntityDataAccessor<Boolean> AMPHIBIOUS =
            SynchedEntityData.m_135353_(DeepSeaBunnyEntity.class,EntityDataSerializers.f_135035_);
    private final String AMPHIBIOUS_STR = "Amphibious";

    private static final EntityDataAccessor<Boolean> FROM_BUCKET =
            SynchedEntityData.m_135353_(DeepSeaBunnyEntity.class,EntityDataSerializers.f_135035_);
    private final String FROM_BUCKET_STR = "FromBucket";

    /**
     * Counts down once per call of the method below and may go negative; DSBLocateNestGoal treats
     * any value at or below zero as ready, so a new bunny may search after 60 calls.
     */
    private int locateNestCooldown = 60;
    /**
     * Kept as a field because DSBLocateNestGoal checks and clears this goal's blacklist.
     */
    DeepSeaBunnyEntity.DSBGoToNestGoal goToNestGoalVar;
    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;
    /**
     * The idle animation restarts every 161 calls of setupAnimationStates: one call to restart
     * plus 160 countdown calls.
     */
    private int idleAnimationLength = 160;

    public DeepSeaBunnyEntity(EntityType<? extends WaterAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.m_9236_().m_5776_()){
            setupAnimationStates();
        }
        // Drops a stored nest whose block entity is gone or is no longer a DSBNestBlockEntity, so
        // the nest goals never act on a removed nest.
        if(this.hasNest() && !(this.m_9236_().m_7702_(this.getNestPos()) instanceof DSBNestBlockEntity)){
            this.nullNestPos();
        }
        this.locateNestCooldown -= 1;
        // Runs on every call, so the restriction always follows the current nest state.
        this.defineRestrictions();
    }

    protected InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // The argument to orElse is evaluated before the call, so the parent's handler runs even
        // when the bucket interaction produces a result.
        return Bucketable.m_148828_(pPlayer, pHand, this).orElse(super.m_6071_(pPlayer, pHand));
    }

    protected void m_8099_() {
        var moveTowardsRestrictionGoal = new MoveTowardsRestrictionGoal(this,1.0);
        // Lower numbers take precedence: entering the nest comes before locating one, which comes
        // before walking to it, and all three outrank strolling and looking around.
        this.f_21345_.m_25352_(0,new DSBEnterNestGoal(this,1.0));
        this.f_21345_.m_25352_(1,new DSBLocateNestGoal(this,1.0));
        this.goToNestGoalVar = new DSBGoToNestGoal(this,1.1);
        this.f_21345_.m_25352_(2, goToNestGoalVar);
        this.f_21345_.m_25352_(3,moveTowardsRestrictionGoal);
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this,1.0,50));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Gives the restriction goal both the move and look flags, so while it runs it also blocks
        // the look goals that use them.
        moveTowardsRestrictionGoal.m_7021_(EnumSet.of(Goal.Flag.MOVE,Goal.Flag.LOOK));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_,7.5)
                .m_22268_(Attributes.f_22277_,32.0)
                .m_22268_(Attributes.f_22279_,0.15);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_(NEST_X_STR,this.f_19804_.m_135370_(NEST_X));
        pCompound.m_128405_(NEST_Y_STR,this.f_19804_.m_135370_(NEST_Y));
        pCompound.m_128405_(NEST_Z_STR,this.f_19804_.m_135370_(NEST_Z));
        pCompound.m_128379_(AMPHIBIOUS_STR,this.f_19804_.m_135370_(AMPHIBIOUS));
        pCompound.m_128379_(FROM_BUCKET_STR,this.f_19804_.m_135370_(FROM_BUCKET));
    }

    public void m_7378_(CompoundTag pCompound) {
        // Entity data is filled before the parent reads the tag; missing integer keys read as 0,
        // so a tag without NestY yields a nest at Y 0 rather than the no-nest marker.
        this.f_19804_.m_135381_(NEST_X,pCompound.m_128451_(NEST_X_STR));
        this.f_19804_.m_135381_(NEST_Y,pCompound.m_128451_(NEST_Y_STR));
        this.f_19804_.m_135381_(NEST_Z,pCompound.m_128451_(NEST_Z_STR));
        this.f_19804_.m_135381_(AMPHIBIOUS,pCompound.m_128471_(AMPHIBIOUS_STR));
        this.f_19804_.m_135381_(FROM_BUCKET,pCompound.m_128471_(FROM_BUCKET_STR));
        super.m_7378_(pCompound);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(NEST_X,0);
        // Y 321 is the no-nest marker, so a freshly created bunny starts without a nest.
        this.f_19804_.m_135372_(NEST_Y,321);
        this.f_19804_.m_135372_(NEST_Z,0);
        this.f_19804_.m_135372_(AMPHIBIOUS,false);
        this.f_19804_.m_135372_(FROM_BUCKET,false);
    }

    private void setupAnimationStates(){
        // The first call finds the timeout at 0, starts the animation at the current tick count
        // and sets the timeout to 160; later calls count it down until it reaches 0 again.
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.idleAnimationLength;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            this.idleAnimationTimeout--;
        }
    }

    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            // Scales the partial tick by six and caps it at 1, for example 0.1 gives 0.6 and 0.2
            // already gives 1.0; any pose other than STANDING passes 0.
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        this.f_267362_.m_267566_(f, 0.2F);
    }

    // A nest Y above 320 means no nest is set.
    public BlockPos getNestPos() {
        return this.f_19804_.m_135370_(NEST_Y) <= 320 ? new BlockPos(this.f_19804_.m_135370_(NEST_X),
                this.f_19804_.m_135370_(NEST_Y),
                this.f_19804_.m_135370_(NEST_Z)) : null;
    }

    /**
     * Returns the block the bunny should stand at or approach: for a nest that needs a wall, a
     * neighbour chosen from the block's FACING value, and for other nests a different neighbour of
     * the nest. It returns null when there is no nest or the block there is not a DSBNestBlock.
     */
    public BlockPos getFullBlockPos() {
        if (this.hasNest()) {
            BlockPos actualNestPos = this.getNestPos();
            BlockState nestBlockState = this.m_9236_().m_8055_(actualNestPos);
            if (nestBlockState.m_60734_() instanceof DSBNestBlock nestBlock) {
                if (nestBlock.thisNeedsWall()) {
                    Direction facingDir = nestBlockState.m_61143_(DSBNestBlock.FACING).m_122424_();
                    return actualNestPos.m_121945_(facingDir);
                } else {
                    return actualNestPos.m_7495_();
                }
            }
        }
        return null;
    }

    public void setNestPos(BlockPos pPos) {
        this.setNestPos(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_());
    }

    /**
     * Writing 321 as y here is how callers clear the nest, since getNestPos treats it as no nest.
     */
    public void setNestPos(int x, int y, int z){
        this.f_19804_.m_135381_(NEST_X,x);
        this.f_19804_.m_135381_(NEST_Y,y);
        this.f_19804_.m_135381_(NEST_Z,z);
    }

    public boolean hasNest() {
        return this.getNestPos() != null;
    }

    public void nullNestPos(){
        setNestPos(0,321,0);
    }

    /**
     * With a nest, the restriction is centred on it with radius 6; without one, the origin and -1
     * are passed, so an earlier nest restriction does not stay in place after the nest is dropped.
     */
    public void defineRestrictions(){
        if(this.hasNest()) {
            this.m_21446_(this.getNestPos(),6);
        } else {
            this.m_21446_(BlockPos.f_121853_,-1);
        }
    }

    /**
     * Returns true as soon as the first monster is found in a 6-by-6-by-6 box around the bunny;
     * with no monsters it returns the level's boolean check instead.
     */
    public boolean wantsToEnterNest(Level pLevel) {
        List<Monster> nearbyMonsters = pLevel.m_45976_(Monster.class,
                AABB.m_165882_(this.m_20182_(), 6.0, 6.0, 6.0));
        for(Monster near: nearbyMonsters){
            return true;
        }
        return this.m_9236_().m_46462_();
    }

    public int getLocateNestCooldown(){
        return this.locateNestCooldown;
    }

    public void setLocateNestCooldown(int pCooldown){
        this.locateNestCooldown = pCooldown;
    }

    /**
     * Sets the long 1200 cooldown used after a nest is dropped.
     */
    public void setLocateNestCooldown(){
        this.setLocateNestCooldown(1200);
    }

    protected PathNavigation m_6037_(Level pLevel) {
        return new AmphibiousPathNavigation(this, pLevel);
    }

    /**
     * Separate counter for breath; it counts below zero to give a short grace period before
     * damage.
     */
    private int customAirSupply = 300;
    private static int maxAirSupply = 300;

    /**
     * Amphibious bunnies stay at full breath. Otherwise, while both checks hold, the counter drops
     * by one per call; starting from 300 it reaches -20 after 320 calls, deals 2 damage and resets
     * to 0, so damage then repeats every 20 calls. When a check fails, breath refills to 300 at
     * once.
     */
    protected void m_6229_(int pAirSupply) {
        if (this.f_19804_.m_135370_(AMPHIBIOUS)) {
            customAirSupply = maxAirSupply;
        } else {
            if (this.m_6084_() && !this.m_20072_()) {
                customAirSupply--;
                if (customAirSupply <= -20) {
                    customAirSupply = 0;
                    this.m_6469_(this.m_269291_().m_269063_(), 2.0F);
                }
            } else {
                customAirSupply = maxAirSupply;
            }
        }

    }


    public boolean getAmphibious(){
        return this.f_19804_.m_135370_(AMPHIBIOUS);
    }

    public void setAmphibious(boolean pValue){
        this.f_19804_.m_135381_(AMPHIBIOUS, pValue);
    }

    protected float m_6431_(Pose pPose, EntityDimensions pDimensions) {
        return pDimensions.f_20378_ / 2.0F;
    }

    public boolean m_21532_() {
        // Reports true whenever a nest is set, as well as whenever the parent does.
        return super.m_21532_() || this.hasNest();
    }

    public boolean m_6573_(Player pPlayer) {
        return true;
    }


    /**
     * Space is false when the block entity is not a DSBNestBlockEntity, so a missing nest counts
     * as full.
     */
    private boolean doesNestHaveSpace(BlockPos pNestPos) {
        BlockEntity blockentity = this.m_9236_().m_7702_(pNestPos);
        if (blockentity instanceof DSBNestBlockEntity nestBE) {
            return !nestBE.isFull();
        } else {
            return false;
        }
    }

    /**
     * A nest is valid only if its block entity is a DSBNestBlockEntity and its INVALID_NEST state
     * property is false.
     */
    private boolean isNestValid(BlockPos pPos) {
        if (this.m_9236_().m_7702_(pPos) instanceof DSBNestBlockEntity) {
            return ! this.m_9236_().m_8055_(pPos).m_61143_(DSBNestBlock.INVALID_NEST);
        }
        return false;
    }

    public static boolean checkDSBSpawnRules(EntityType<? extends WaterAnimal> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // Allows spawning only in the 19 levels from maxY minus 18 up to maxY inclusive; for
        // example a maxY of 63 allows Y 45 through 63.
        int maxY = pLevel.m_5736_();
        int minY = maxY - 18;
        return pPos.m_123342_() >= minY && pPos.m_123342_() <= maxY;
    }

    public boolean m_6785_(double pDistanceToClosestPlayer) {
        // Bunnies without a nest may despawn when far away; those with one never do.
        return !hasNest();
    }

    boolean closerThan(BlockPos pPos, double pDistance) {
        return pPos.m_123314_(this.m_20183_(), pDistance);
    }

    /**
     * Any living entity credited with the killing damage gets a 200-tick effect at amplifier 0
     * before normal death handling runs.
     */
    public void m_6667_(DamageSource pDamageSource){
        Entity entity = pDamageSource.m_7639_();
        if (entity instanceof LivingEntity livingEntity) {
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
        }
        super.m_6667_(pDamageSource);
    }

    @org.jetbrains.annotations.Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11944_;
    }

    @org.jetbrains.annotations.Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11948_;
    }

    @org.jetbrains.annotations.Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11946_;
    }

    public boolean m_27487_(){
        return this.f_19804_.m_135370_(FROM_BUCKET);
    }

    public void m_27497_(boolean fromBucket){
        this.f_19804_.m_135381_(FROM_BUCKET, fromBucket);
    }

    /**
     * Writes the standard bucket data first, then adds the Amphibious flag under the same key that
     * the bucket loader below reads back.
     */
    public void m_6872_(ItemStack pStack) {
        Bucketable.m_148822_(this, pStack);
        CompoundTag pCompoundTag = pStack.m_41784_();
        pCompoundTag.m_128379_(AMPHIBIOUS_STR, this.f_19804_.m_135370_(AMPHIBIOUS));
    }

    public void m_142278_(CompoundTag pTag) {
        // Restores the standard bucket data and then the Amphibious flag; a bucket without the key
        // reads as false.
        Bucketable.m_148825_(this, pTag);
        this.f_19804_.m_135381_(AMPHIBIOUS, pTag.m_128471_(AMPHIBIOUS_STR));
    }

    public ItemStack m_28282_() {
        return new ItemStack(ModItems.DSB_BUCKET.get());
    }

    public SoundEvent m_142623_() {
        return SoundEvents.f_11782_;
    }

    /**
     * Runs once per start, because it never continues: its start hands the bunny to the nest block
     * entity.
     */
    public class DSBEnterNestGoal extends Goal {
        private DeepSeaBunnyEntity bunny;
        DSBEnterNestGoal(DeepSeaBunnyEntity pAnimal, double pSpeedModifier) {
            this.bunny = pAnimal;
        }

        public boolean m_8036_(){
            // All four checks must pass: a nest, a standing position next to it, a reason to hide,
            // and the bunny within 1.75 blocks of that position.
            if(this.bunny.hasNest() && this.bunny.getFullBlockPos() != null &&
                    this.bunny.wantsToEnterNest(this.bunny.m_9236_()) &&
                    this.bunny.getFullBlockPos().m_203195_(this.bunny.m_20182_(), 1.75)){
                BlockEntity blockentity = this.bunny.m_9236_().m_7702_(this.bunny.getNestPos());
                if (blockentity instanceof DSBNestBlockEntity nestBE){
                    if(!nestBE.isFull()) {
                        return true;
                    } else {
                        // A full nest is forgotten here so DSBLocateNestGoal can look for another
                        // one.
                        this.bunny.nullNestPos();
                    }
                }
            }
            return false;
        }

        public boolean m_8045_(){
            return false;
        }

        public void m_8056_(){
            BlockEntity blockentity = this.bunny.m_9236_().m_7702_(this.bunny.getNestPos());
            if (blockentity instanceof DSBNestBlockEntity nestBlockEntity){
                // The bunny is handed to the nest with a preset rest time of 200.
                int restTicks = 200;
                nestBlockEntity.addOccupantWithPresetTicks(this.bunny, restTicks);
            }
        }

    /**
     * Compares squared distances in float precision; for example an offset of 1 on each axis gives
     * 3, which is not below 1.5 squared, 2.25, so it returns false.
     */
    public boolean evilCloserThan(Vec3 pPos1, Vec3 pPos2, float pDistance) {
        float dx = (float)pPos1.f_82479_ - (float)pPos2.f_82479_;
        float dy = (float)pPos1.f_82480_ - (float)pPos2.f_82480_;
        float dz = (float)pPos1.f_82481_ - (float)pPos2.f_82481_;
        float distanceSqr = (dx * dx + dy * dy + dz * dz);
        return distanceSqr < (Mth.m_14207_(pDistance));
    }
    }

    public class DSBLocateNestGoal extends Goal {
        private DeepSeaBunnyEntity bunny;
        DSBLocateNestGoal(DeepSeaBunnyEntity pAnimal, double pSpeedModifier) {
            this.bunny = pAnimal;
        }

        /**
         * Starts only without a nest, and then either when the cooldown has run out or when there
         * is a reason to hide right now.
         */
        public boolean m_8036_(){
            return !this.bunny.hasNest() &&
                    (this.bunny.getLocateNestCooldown() <= 0 ||
                        this.bunny.wantsToEnterNest(this.bunny.m_9236_()));
        }

        /**
         * Never continues, so it stops right after its start and the cooldown below is set after
         * every search.
         */
        public boolean m_8045_(){
            return false;
        }

        public void m_8056_(){
            List<BlockPos> list = this.findNearbyNestsWithSpace();
            if (!list.isEmpty()) {
                // Takes the nearest nest that is neither in the go-to goal's blacklist nor marked
                // invalid.
                for(BlockPos blockpos : list) {
                    if (!bunny.goToNestGoalVar.isTargetBlacklisted(blockpos) && bunny.isNestValid(blockpos)) {
                        this.bunny.setNestPos(blockpos);
                        return;
                    }
                }
                // When every candidate is rejected, the blacklist is cleared and the nearest nest
                // is used anyway, so the bunny is not left without a nest while nests with space
                // exist.
                bunny.goToNestGoalVar.clearBlacklist();
                this.bunny.setNestPos(list.get(0));
            }
        }

        public void m_8041_() {
            // A bunny with a reason to hide retries after 200 calls; otherwise it waits 1200.
            if(this.bunny.wantsToEnterNest(this.bunny.m_9236_())){
                this.bunny.setLocateNestCooldown(200);
            } else {
                this.bunny.setLocateNestCooldown(1200);
            }
            super.m_8041_();
        }

        private List<BlockPos> findNearbyNestsWithSpace() {
            BlockPos blockpos = this.bunny.m_20183_();
            // The cast assumes the goal runs on a ServerLevel; point-of-interest lookups are only
            // made there.
            PoiManager poimanager = ((ServerLevel)this.bunny.m_9236_()).m_8904_();
            // Collects point-of-interest positions tagged as DSB_HOME_TYPE within 30 blocks,
            // whatever their occupancy, keeps those with space and sorts them nearest first by
            // squared distance.
            Stream<PoiRecord> stream = poimanager.m_27181_(poiType -> poiType.m_203656_(ModPoiTypeTagsProvider.DSB_HOME_TYPE),
                    blockpos, 30, PoiManager.Occupancy.ANY);
            return stream.map(PoiRecord::m_27257_)
                    .filter(this.bunny::doesNestHaveSpace)
                    .sorted(Comparator.comparingDouble(pos -> pos.m_123331_(blockpos)))
                    .collect(Collectors.toList());
        }

    }

    public class DSBGoToNestGoal extends Goal {
        int travellingTicks;
        final List<BlockPos> blacklistedTargets;
        DeepSeaBunnyEntity bunny;
        double speedModifier;

        DSBGoToNestGoal(DeepSeaBunnyEntity bunny, double pSpeedModifier) {
            this.bunny = bunny;
            this.speedModifier = pSpeedModifier;
            // Starts at 10, but is set to 400 whenever the goal starts.
            this.travellingTicks = 10;
            this.blacklistedTargets = Lists.newArrayList();
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_(){
            if(this.bunny.getFullBlockPos() == null) {
                return false;
            } else if(this.bunny.hasNest()){
                return this.bunny.wantsToEnterNest(this.bunny.m_9236_());
            }
            return false;
        }

        public boolean m_8045_() {
            // Keeps going while the start conditions still hold, the path is not finished and the
            // travel budget has not gone below zero.
            return this.m_8036_() && !this.hasReachedTarget() && this.travellingTicks >= 0;
        }

        public void m_8056_() {
            // Paths to the standing position next to the nest, not to the nest block itself.
            this.bunny.m_21573_().m_26519_(this.bunny.getFullBlockPos().m_123341_(),
                    this.bunny.getFullBlockPos().m_123342_(),
                    this.bunny.getFullBlockPos().m_123343_(),
                    this.speedModifier);
            this.travellingTicks = 400;
            super.m_8056_();
        }

        public void m_8041_() {
            this.travellingTicks = 0;
            // Clears the navigation so the bunny stops heading for the nest when the goal ends.
            this.bunny.f_21344_.m_26573_();
            this.bunny.f_21344_.m_26566_();
        }

        public void m_8037_() {
            this.travellingTicks--;
            // After 400 calls without arriving, or as soon as the nest is full, the nest is
            // dropped and blacklisted.
            if (this.travellingTicks <= 0 || !this.bunny.doesNestHaveSpace(this.bunny.getNestPos())) {
                this.dropAndBlacklistNest();
            }

        }

        /**
         * With no path at all it reports arrival, which ends the goal; with a path it needs both
         * of the path's checks to hold.
         */
        private boolean hasReachedTarget() {
            Path path = this.bunny.f_21344_.m_26570_();
            if (path != null) {
                BlockPos pPos = path.m_77406_();
                if (path.m_77406_().equals(pPos) && path.m_77403_() && path.m_77392_()) {
                    return true;
                }
                return false;
            }
            return true;
        }

        boolean isTargetBlacklisted(BlockPos pPos) {
            return this.blacklistedTargets.contains(pPos);
        }

        void clearBlacklist() {
            this.blacklistedTargets.clear();
        }

        private void dropAndBlacklistNest() {
            if (this.bunny.hasNest()) {
                this.blacklistTarget(this.bunny.getNestPos());
            }
            this.dropNest();
        }

        /**
         * Clearing the nest also sets the 1200 cooldown, so DSBLocateNestGoal waits before
         * searching again unless there is a reason to hide.
         */
        private void dropNest() {
            this.bunny.nullNestPos();
            this.bunny.setLocateNestCooldown();
        }

        // Keeps only the three most recently blacklisted nests.
        private void blacklistTarget(BlockPos pPos) {
            // Oldest entries are removed first: after adding A, B, C and D, only B, C and D
            // remain.
            this.blacklistedTargets.add(pPos);

            while(this.blacklistedTargets.size() > 3) {
                this.blacklistedTargets.remove(0);
            }
        }
    }
}
