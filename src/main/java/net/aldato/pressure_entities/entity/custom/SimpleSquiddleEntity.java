/*
 * Runs a hostile floating mob whose behaviour is driven by a synced anger level, a synced angry
 * flag and surrounding light. On each server tick it disappears in daylight at or above
 * angeringLightLevel unless light-immune, then moves anger by +1 near a qualifying player, +2 in
 * bright light or -2 otherwise, clamped to 0..maxAngerLevel. Full anger sets the angry flag, which
 * gates the chase goals and player targeting and starts a grudge countdown that clears the flag,
 * dropping anger back to 55. Anger, face variant and light immunity live in synced entity data and
 * are saved to and loaded from NBT.
 */
package net.aldato.pressure_entities.entity.custom;

import net.aldato.pressure_entities.PressureEntitiesConfigServer;
import net.aldato.pressure_entities.entity.ai.Squiddle.SquiddleMoveControl;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;

public class SimpleSquiddleEntity extends Monster implements FlyingAnimal {
	//entity data stuff
	private static final EntityDataAccessor<Float> ANGER_LEVEL = SynchedEntityData.m_135353_(SimpleSquiddleEntity.class, EntityDataSerializers.f_135029_);
    /**
     * Each accessor is registered on this class so its value is synced to clients; the defaults
     * are set in m_8097_, and the same four values are copied to and from NBT under the string
     * keys below.
     */
    private static final EntityDataAccessor<Boolean> IS_ANGRY = SynchedEntityData.m_135353_(SimpleSquiddleEntity.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Integer> FACE_TYPE = SynchedEntityData.m_135353_(SimpleSquiddleEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> LIGHT_IMMUNITY = SynchedEntityData.m_135353_(SimpleSquiddleEntity.class, EntityDataSerializers.f_135035_);
	
    /**
     * NBT keys for the four synced values; renaming one stops saved entities from reading back
     * that value.
     */
    private final String ANGER_LEVEL_STR = "AngerLevel";
    private final String IS_ANGRY_STR = "IsAngry";
    private final String FACE_TYPE_STR = "FaceType";
    private final String LIGHT_IMMUNITY_STR = "LightImmunity";
    

    //number of face variants
    public final int numberOfFaces = 8;
    /**
    A Squiddle disappears when the daylight level reaches {@link #angeringLightLevel}; light at or above that level also raises its anger.
    */
    protected int angeringLightLevel = 8;
    /**
     * Anger tops out here; at 60 getAngerLevelPercent reaches 1 and the tick turns the angry flag
     * on.
     */
    protected int undesirableLightLevel = 4;
    
    
    protected float maxAngerLevel = 60;
    
    /**A tick timer that allows Squiddles to continue chasing players for a while before calming down. */
    protected int grudgeTicks;
    /**
     * Static, so one countdown length is shared by every Squiddle; at 300 a calm-down takes 300
     * ticks once the countdown is running.
     */
    protected static int maxGrudgeTicks = 300;
    /**
     * Holds the anger change picked on the most recent server tick (+1, +2 or -2).
     */
    protected float angerLevelModifier;

    //constructor, which sets the move control and picks a random face
	public SimpleSquiddleEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
		// The superclass constructor has already defined the synced data through m_8097_, so
		// FACE_TYPE can be read here; 0 means no face yet.
		super(pEntityType, pLevel);
		this.f_21342_ = new SquiddleMoveControl(this, 10, true);
	    if(f_19804_.m_135370_(FACE_TYPE) == 0) {
	    	// m_188503_(8) gives 0..7, so faces are numbered 1..8 and 0 stays free to mean
	    	// unassigned.
	    	f_19804_.m_135381_(FACE_TYPE, m_217043_().m_188503_(numberOfFaces)+1);
	    }
	}
	
    public static AttributeSupplier.Builder createAttributes() {
        // Monster's base attributes with these values layered on top; the Forge swim speed entry
        // is included alongside the vanilla ones.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 25D)
                .m_22268_(Attributes.f_22277_, 32)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22280_, 1.5D)
                .m_22268_(ForgeMod.SWIM_SPEED.get(), 3.5D)
                .m_22268_(Attributes.f_22281_, 6.0D);
    }

    //makes the entity chase the player for a melee attack
    protected void m_8099_() {
        // Lower numbers take precedence: the angry-only chase goals come first, then the two
        // target selectors, then idle looking.
        this.f_21345_.m_25352_(1, new SquiddleAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new SquiddleMoveTowardsTargetGoal(this, 1, 24.0F)); 
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        // The predicate ignores the candidate and only checks the angry flag, so players are
        // picked as targets only while angry.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true, livingEntity -> this.getAngerState()));


        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    //sets the Squiddle to Angry mode if it takes any damage
    @Override
    protected void m_6475_(DamageSource pDamageSource, float pDamageAmount) {
    	// Flagged before the damage is applied; setAngerState(true) also refills grudgeTicks to
    	// 300.
    	setAngerState(true);
    	super.m_6475_(pDamageSource, pDamageAmount);
	}

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
			setupAnimationStates();
		}
        if(!this.m_9236_().m_5776_()) {
        	
        	// Daylight alone decides removal; block light counts toward anger below but never
        	// makes a Squiddle disappear.
        	if(getDayLightLevel() >= this.angeringLightLevel) {
        		this.squiddleDissipate();
        	}

            int localLightLevel = this.getLightLevelAtSelf();
            Player playerTarget = this.m_9236_().m_45930_(this, 2);
            // A qualifying player within 2 takes priority, so being close adds only 1 per tick
            // even in bright light; from 55 that reaches 60 in 5 ticks.
            if(playerTarget != null && !playerTarget.m_7500_()) {
                this.angerLevelModifier = 1;
            }
            else if(localLightLevel >= this.angeringLightLevel) {
                this.angerLevelModifier = 2;
            }
            else {
                // In the dark anger drains 2 per tick, clamped at 0: from 55 it reaches 1 after 27
                // ticks and 0 on the 28th.
                this.angerLevelModifier = -2;
            }
            shiftAngerLevel(this.angerLevelModifier);
        }
        // While anger stays at 60 this refills grudgeTicks every tick, so the countdown below only
        // makes progress once anger falls below the maximum.
        if(this.getAngerLevelPercent() >= 1) this.setAngerState(true);
         
        //grudge timer. While a Squiddle is in Angry state, it decrements a grudge timer and calms down when it runs out
        if(!this.m_9236_().f_46443_) {
	    	if (this.getAngerState()) {
	    		grudgeTicks--;
	    		// When the countdown ends, setAngerState(false) also sets anger to 55; in bright
	    		// light (+2 per tick) it returns to 60 within 3 ticks.
	    		if (grudgeTicks <= 0) {
	    			this.setAngerState(false);
	    		}
	    	} else if (!this.getAngerState()) {
	      		grudgeTicks = maxGrudgeTicks;
	      	}
        }
        
        // Rebuilt every tick from the entity's current y, 2 above it while angry and 2.5 while
        // calm, so the box follows both movement and mood.
        if(getAngerState()) {
        	//boundingbox maker for when angered
            this.m_20011_(this.m_20191_().m_165893_(this.m_20182_().m_7098_() + 2));
        } else {
        	//boundingbox maker for when normal
            this.m_20011_(this.m_20191_().m_165893_(this.m_20182_().m_7098_() + 2.5));
        }
        
    }
    
    //hostility memory timer start
    @Override
    public void m_21335_(Entity pEntity) {
    	super.m_21335_(pEntity);
    	// Any call here restarts the full 300-tick grudge, as setAngerState(true) does.
    	this.grudgeTicks = maxGrudgeTicks;
    }

    //sets up data that allows entity to play their idle animation
    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;
    
    //restarts the idle animation every 200 ticks
    private void setupAnimationStates() {
        // The timeout starts at 0, so the idle animation starts on the first client tick and then
        // restarts after counting down 200 ticks.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 200;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }
    
    //updates the walk animation only while standing
    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            // partialTick 0.1 gives 0.6, and anything from about 0.17 upward is capped at 1; any
            // non-standing pose feeds 0.
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }
        this.f_267362_.m_267566_(f, 0.2F);
     }

    //uses flying navigation
    protected PathNavigation m_6037_(Level pLevel) {
        // Replaces the ground navigation so paths are planned through the air.
        return new FlyingPathNavigation(this, pLevel);
    }
    
    
    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Reads the synced values directly rather than through the getters, so the stored anger is
        // the raw clamped value.
        pCompound.m_128350_(ANGER_LEVEL_STR, f_19804_.m_135370_(ANGER_LEVEL));
        pCompound.m_128379_(IS_ANGRY_STR, f_19804_.m_135370_(IS_ANGRY));
        pCompound.m_128405_(FACE_TYPE_STR, f_19804_.m_135370_(FACE_TYPE));
        pCompound.m_128379_(LIGHT_IMMUNITY_STR, f_19804_.m_135370_(LIGHT_IMMUNITY));
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
		// Synced values are set before super reads the rest of the tag.
		this.f_19804_.m_135381_(ANGER_LEVEL, pCompound.m_128457_(ANGER_LEVEL_STR));
		this.f_19804_.m_135381_(IS_ANGRY, pCompound.m_128471_(IS_ANGRY_STR));
		// A missing FaceType key reads as 0, so older saves or spawned entities get a fresh random
		// face 1..8 instead of keeping 0.
		if(pCompound.m_128451_(FACE_TYPE_STR) != 0) this.f_19804_.m_135381_(FACE_TYPE, pCompound.m_128451_(FACE_TYPE_STR));
		else this.f_19804_.m_135381_(FACE_TYPE, m_217043_().m_188503_(numberOfFaces)+1);
		this.f_19804_.m_135381_(LIGHT_IMMUNITY, pCompound.m_128471_(LIGHT_IMMUNITY_STR));
        
        super.m_7378_(pCompound);
    }
    
    //eye height of Squiddles
	protected float m_6431_(Pose pPose, EntityDimensions pDimensions) {
		// Same eye height for every pose and size.
		return 1.9F;
	}
	
    //defines synced data, with anger level starting at 0
    @Override
    protected void m_8097_() {
        super.m_8097_();

        // Starting at anger 0 and calm, a Squiddle in bright light (+2 per tick) becomes angry
        // after 30 ticks.
        this.f_19804_.m_135372_(ANGER_LEVEL, 0.0F);
        this.f_19804_.m_135372_(IS_ANGRY, false);
        this.f_19804_.m_135372_(FACE_TYPE, 0);
        this.f_19804_.m_135372_(LIGHT_IMMUNITY, false);
    }

	//dissipate because of light
	private void squiddleDissipate() {
		// A light-immune Squiddle stays put, though bright light still raises its anger.
		if(!this.f_19804_.m_135370_(LIGHT_IMMUNITY)) {
			this.m_146870_();
		}	
	}
    
    //defines spawn rules
    public static boolean checkSquiddleSpawnRules(EntityType<? extends Monster> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // The server config switch overrides everything; when enabled the normal Monster spawn
        // check decides.
        if (!PressureEntitiesConfigServer.squiddles_spawn) {
        	return false;
        }
        return Monster.m_219013_(pType, pLevel, pSpawnType, pPos, pRandom);
     }
	
    public float getAngerLevelPercent() {
    	// Anger divided by 60 then passed through Mth.m_14207_; at 60/60 the ratio is 1, which the
    	// tick treats as full anger.
    	return Mth.m_14207_(this.f_19804_.m_135370_(ANGER_LEVEL)/maxAngerLevel);
    }
    
    public float getAngerLevel() {
        return this.f_19804_.m_135370_(ANGER_LEVEL);
    }

    public void setAngerLevel(float pValue) {
        // Clamped to 0..maxAngerLevel, so a value of 70 stores 60 and -5 stores 0.
        this.f_19804_.m_135381_(ANGER_LEVEL, Mth.m_14036_(pValue, 0, maxAngerLevel));
    }

    public void shiftAngerLevel(float pValue) {
        // The same clamp applied to current plus delta: 59 + 2 gives 60, not 61.
        this.f_19804_.m_135381_(ANGER_LEVEL, Mth.m_14036_((this.getAngerLevel() + pValue), 0, maxAngerLevel));
    }
    
    public boolean getAngerState() {
        return this.f_19804_.m_135370_(IS_ANGRY);
    }

    public void setAngerState(boolean pValue) {
        this.f_19804_.m_135381_(IS_ANGRY, pValue);
        // Setting true refills the grudge; setting false drops anger to 55, five short of the
        // maximum, so a calmed Squiddle re-angers quickly.
        if(pValue == true) this.grudgeTicks = maxGrudgeTicks;
        if(pValue == false) this.setAngerLevel(55);
    }
    
    public int getFaceType() {
        return this.f_19804_.m_135370_(FACE_TYPE);
    }
	
    //true while the entity is off the ground
    public boolean m_29443_() {
       // Reports flying whenever not on the ground.
       return !this.m_20096_();
    }
    
    //takes no fall damage
    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {
    }
    
    public boolean canDrownInFluidType(FluidType type) {
        // Keeps this mob from drowning in any fluid type.
        return false;
    }
    
    //other entities cannot collide with Squiddles as with a solid
	public boolean m_5829_() {
		return false;
	}
	
    public int getLightLevelAtSelf() {
        return this.getLightLevelAtPos(this.m_20183_());
    }

    public int getLightLevelAtPos(BlockPos pLocation) {
        int skyLight = 0;
        // Sky light counts only when the level's m_46461_ check passes; otherwise only block light
        // counts.
        if(this.m_9236_().m_46461_()) {
            skyLight = this.m_9236_().m_45517_(LightLayer.SKY, pLocation);
        }
        int blockLight = this.m_9236_().m_45517_(LightLayer.BLOCK, pLocation);
        // The brighter source wins: block 3 and sky 12 give 12, and block 3 with sky ignored gives
        // 3.
        return Math.max(blockLight, skyLight);
    }

    public int getDayLightLevel() {
        int skyLight = 0;
        // Same gating as getLightLevelAtPos but with no block light, so a torch-lit spot reads 0
        // here.
        if(this.m_9236_().m_46461_()) {
            skyLight = this.m_9236_().m_45517_(LightLayer.SKY, this.m_20183_());
        }
        return skyLight;
    }
    
    
    private static class SquiddlePathNavigation extends FlyingPathNavigation {
        public SquiddlePathNavigation(Mob pMob, Level pLevel) {
           super(pMob, pLevel);
        }

        /**
         * After the normal trim, stops if the level's m_45527_ test holds half a block above the
         * mob's feet; otherwise cuts the path at the first node where that test holds.
         */
        @Override
        protected void m_6804_() {
           super.m_6804_();
           if (this.f_26495_.m_45527_(BlockPos.m_274561_(this.f_26494_.m_20185_(), this.f_26494_.m_20186_() + 0.5D, this.f_26494_.m_20189_()))){
              return;
           }

           for(int i = 0; i < this.f_26496_.m_77398_(); ++i) {
              Node node = this.f_26496_.m_77375_(i);
              BlockPos blockPos = new BlockPos(node.f_77271_, node.f_77272_, node.f_77273_);
              if (this.f_26495_.m_45527_(blockPos)) {
                 this.f_26496_.m_77388_(i);
                 return;
              }
           }
        }
    }
    
    
    //code that makes the squiddles chase players when angered
    private static class SquiddleAttackGoal extends MeleeAttackGoal {
        private SimpleSquiddleEntity thisSquiddle;

        public SquiddleAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
            super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
            // The cast requires the mob to be a SimpleSquiddleEntity; any other mob throws
            // ClassCastException here.
            this.thisSquiddle = (SimpleSquiddleEntity)pMob;
        }

        @Override
        public boolean m_8036_() {
            // Both the start check and the continue check require the angry flag first, so calming
            // down ends a chase already under way.
            return this.thisSquiddle.getAngerState() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return this.thisSquiddle.getAngerState() && super.m_8045_();
        }
    }

    //makes the Squiddles actually go somewhere when angered
    private static class SquiddleMoveTowardsTargetGoal extends MoveTowardsTargetGoal {
        private SimpleSquiddleEntity thisSquiddle;

        public SquiddleMoveTowardsTargetGoal(PathfinderMob pMob, double pSpeedModifier, float pWithin) {
            super(pMob, pSpeedModifier, pWithin);
            // Same cast rule as the attack goal, which lets the angry flag be read on each check.
            this.thisSquiddle = (SimpleSquiddleEntity)pMob;
        }

        @Override
        public boolean m_8036_() {
            // Moves toward a target within 24 only while angry, handing the close range to the
            // melee goal.
            return this.thisSquiddle.getAngerState() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return this.thisSquiddle.getAngerState() && super.m_8045_();
        }
    }
}
