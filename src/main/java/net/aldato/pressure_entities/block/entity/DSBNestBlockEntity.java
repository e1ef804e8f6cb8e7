/*
 * Keeps bunnies as saved entity data, each with its own countdown, rather than as live entities.
 * They persist as a "Bunnies" list together with a one-time starting-bunny flag.
 * addOccupantWithPresetTicks captures an entity's data and stores it. tick counts every countdown
 * down on allowed ticks. releaseOccupant rebuilds an entity from the data once its count reaches
 * zero and the space in front of the nest is free. releaseAllOccupants empties the nest in one
 * call, keeping only those that cannot leave.
 */
package net.aldato.pressure_entities.block.entity;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.aldato.pressure_entities.block.custom.DSBNestBlock;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.DeepSeaBunnyEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

public class DSBNestBlockEntity extends BlockEntity {
    /**
     * Occupants are kept in insertion order. Only addOccupantWithPresetTicks enforces
     * MAX_OCCUPANTS; storeDSB and m_142466_ append without a cap.
     */
    private final List<DSBData> stored = Lists.newArrayList();
    /**
     * Saved under STARTING_DSB_STR so that the one-time starting bunny is not added again after
     * the nest is reloaded.
     */
    private boolean HAS_ADDED_STARTING_DSB = false;
    private String STARTING_DSB_STR = "has_added_starting_dsb";

    public DSBNestBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(ModBlockEntities.BE_DSB_NEST.get(), pWorldPosition, pBlockState);
    }

    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Clearing first makes a load replace the held occupants instead of adding to them.
        this.stored.clear();

        // Type 10 selects compound entries, so each element is one wrapper written by
        // writeBunnies.
        ListTag bunnies = pTag.m_128437_("Bunnies", 10);

        for (int i = 0; i < bunnies.size(); i++) {
            CompoundTag bunnyTag = bunnies.m_128728_(i);
            DSBData data = new DSBData(bunnyTag.m_128469_("EntityData"), bunnyTag.m_128451_("ticksInNest"));
            this.stored.add(data);
        }
        HAS_ADDED_STARTING_DSB = pTag.m_128471_(STARTING_DSB_STR);
    }

    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("Bunnies", this.writeBunnies());
        pTag.m_128379_(STARTING_DSB_STR, HAS_ADDED_STARTING_DSB);
    }





    public ListTag writeBunnies() {
        ListTag list = new ListTag();

        for(DSBData data : this.stored) {
            // The removal works on a copy, so the saved form drops UUID while the in-memory data
            // keeps it.
            CompoundTag entityData = data.entityData.m_6426_();
            entityData.m_128473_("UUID");
            CompoundTag wrapper = new CompoundTag();
            wrapper.m_128365_("EntityData", entityData);
            wrapper.m_128405_("ticksInNest", data.ticksInNest);
            list.add(wrapper);
        }

        return list;
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // Countdowns advance only on ticks that canTickLeaveTimers allows. The starting bunny
        // below is checked on every tick regardless.
        if (this.canTickLeaveTimers(pLevel, pPos)) {
            tickOccupants(pLevel, pPos, pState, this.stored);
        }

        if (pState.m_61143_(DSBNestBlock.STARTING_DSB)) {
            if (!HAS_ADDED_STARTING_DSB) {
                // The starting bunny goes through addOccupant, so it gets the default 200-tick
                // countdown.
                addFreshDSB();
                HAS_ADDED_STARTING_DSB = true;
            }
        }
    }

    private static void tickOccupants(Level pLevel, BlockPos pPos, BlockState pState, List<DSBData> pOccupants) {
        boolean shouldSetChanged = false;
        Iterator<DSBData> occupantsIterator = pOccupants.iterator();

        while(occupantsIterator.hasNext()) {
            DSBData occupant = occupantsIterator.next();
            // With a countdown of 200, the occupant is decremented to 0 over 200 eligible ticks,
            // and release is first tried on the 201st.
            if (occupant.ticksInNest <= 0) {
                if (releaseOccupant(pLevel, pPos, pState, occupant,null)) {
                    shouldSetChanged = true;
                    occupantsIterator.remove();
                }
            }

            // The decrement also runs after a failed release. A blocked occupant's count therefore
            // goes negative, and release is retried on each eligible tick.
            occupant.ticksInNest--;
        }
        if (shouldSetChanged) {
            // Marked changed only when an occupant left, so the shortened list gets saved.
            m_155232_(pLevel, pPos, pState);
        }
    }

    public List<Entity> releaseAllOccupants(BlockState pState) {
        List<Entity> list = Lists.newArrayList();

        // Occupants whose release fails stay stored. The list gathers only the occupants that
        // spawned as DeepSeaBunnyEntity.
        this.stored.removeIf(pOccupant -> releaseOccupant(this.f_58857_, this.f_58858_, pState, pOccupant, list));

        if (!list.isEmpty()) {
            super.m_6596_();
        }

        return list;
    }

    private static boolean releaseOccupant(Level pLevel, BlockPos pPos, BlockState pState, DSBData pOccupant, @Nullable List<Entity> pReleasedOccupant) {
        // The nest's position is written as NestX, NestY and NestZ into a copy. The stored data
        // stays unchanged, so a failed attempt can be retried.
        CompoundTag compoundtag = pOccupant.entityData.m_6426_();
        compoundtag.m_128405_("NestX", pPos.m_123341_());
        compoundtag.m_128405_("NestY", pPos.m_123342_());
        compoundtag.m_128405_("NestZ", pPos.m_123343_());
        Direction direction = pState.m_61143_(DSBNestBlock.FACING);
        BlockPos frontPos = pPos.m_121945_(direction);
        // The exit is the position one step toward FACING. Any non-empty shape from m_60812_ there
        // blocks release and keeps the occupant stored.
        boolean blocked = !pLevel.m_8055_(frontPos).m_60812_(pLevel, frontPos).m_83281_();
        if (blocked) {
            return false;
        } else {
            Entity entity = EntityType.m_20645_(compoundtag, pLevel, loaded -> loaded);
            if (entity != null) {
                if (entity instanceof DeepSeaBunnyEntity deepSeaBunnyEntity) {
                    if (pReleasedOccupant != null) {
                        pReleasedOccupant.add(entity);
                    }
                    // A bunny is moved to the nest's centre and keeps its rotation: nest (4, 70,
                    // -8) gives (4.5, 70.5, -7.5). Other entity types keep the position held in
                    // their data.
                    double x = pPos.m_123341_() + 0.5D;
                    double y = pPos.m_123342_() + 0.5D;
                    double z = pPos.m_123343_() + 0.5D;
                    entity.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());

                    deepSeaBunnyEntity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 30, 0, false, false));
                }

                pLevel.m_5594_((Player)null, pPos, SoundEvents.f_11696_, SoundSource.BLOCKS, 1.0F, 1.0F);
                pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(entity, pLevel.m_8055_(pPos)));
                // Whether the level accepts the entity decides whether the caller drops this
                // occupant.
                return pLevel.m_7967_(entity);
            } else {
                return false;
            }
        }
    }

    public static final int MAX_OCCUPANTS = 4;

    public void storeDSB(CompoundTag pEntityData, int pTicksInNest) {
        this.stored.add(new DSBData(pEntityData, pTicksInNest));
    }

    public void addOccupant(Entity pEntity) {
        addOccupantWithPresetTicks(pEntity, 200);
    }

    public void addOccupantWithPresetTicks(Entity pEntity, int pTicksInNest) {
        // A full nest ignores the request and leaves the entity as it was.
        if (this.stored.size() < MAX_OCCUPANTS) {
            pEntity.m_8127_();
            pEntity.m_20153_();
            CompoundTag entityData = new CompoundTag();
            // The data is captured after m_8127_ and m_20153_ run and before m_146870_ does, so
            // the tag reflects the entity in its prepared state.
            pEntity.m_20223_(entityData);
            this.storeDSB(entityData, pTicksInNest);
            if (this.f_58857_ != null) {
                if (pEntity instanceof DeepSeaBunnyEntity deepseabunnyentity) {
                }

                BlockPos pos = this.m_58899_();
                this.f_58857_.m_6263_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                        SoundEvents.f_11695_, SoundSource.BLOCKS, 1.0F, 1.0F);
                this.f_58857_.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(pEntity, this.m_58900_()));
            }

            pEntity.m_146870_();
            super.m_6596_();
        }
    }

    public void addFreshDSB() {
        if (this.m_58904_() != null) {
            // A brand-new bunny is created and stored only when a level exists and its f_46443_
            // flag is false.
            if (!this.m_58904_().f_46443_) {
                addOccupant(new DeepSeaBunnyEntity(ModEntities.DEEP_SEA_BUNNY.get(), this.m_58904_()));
            }
        }
    }

    public boolean isFull() {
        return this.stored.size() >= MAX_OCCUPANTS;
    }

    public boolean isEmpty() {
        return this.stored.isEmpty();
    }

    // Occupants stay inside at night or while any monster is close to the nest.
    public boolean canTickLeaveTimers(Level pLevel, BlockPos pPos) {

        if (pLevel.m_46462_()) {
            return false;
        }

        // The loop returns on the first element, so this acts as a non-empty test for monsters in
        // a box sized 6.0 on each axis around the nest's centre.
        List<Monster> nearbyMonsterList = pLevel.m_45976_(Monster.class, AABB.m_165882_(pPos.m_252807_(), 6.0, 6.0, 6.0));
        for (Monster nearbyMonster : nearbyMonsterList) {
            return false;
        }
        return true;
    }

    private static class DSBData {
        final CompoundTag entityData;
        /**
         * Counts down in place on each eligible tick. At zero or below, the occupant tries to
         * leave.
         */
        int ticksInNest;

        DSBData(CompoundTag pEntityData, int pTicksInNest) {
            this.entityData = pEntityData;
            this.ticksInNest = pTicksInNest;
        }
    }
    
    private static final List<String> IGNORED_DSB_TAGS = Arrays.asList("Air", "ArmorDropChances", "ArmorItems", "Brain", "CanPickUpLoot", "DeathTime", "FallDistance", "FallFlying", "Fire", "HandDropChances", "HandItems", "HurtByTimestamp", "HurtTime", "LeftHanded", "Motion", "NoGravity", "OnGround", "PortalCooldown", "Pos", "Rotation", "CannotEnterHiveTicks", "TicksSincePollination", "CropsGrownSincePollination", "HivePos", "Passengers", "Leash", "UUID");
}
