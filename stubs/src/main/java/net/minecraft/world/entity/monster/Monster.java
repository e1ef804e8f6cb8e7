// Stand-in for Minecraft 1.20.1 (not the real class): a hostile mob with its spawn rule.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_33035_() {
        return LivingEntity.m_21183_().add(Attributes.f_22277_).add(Attributes.f_22281_);
    }

    /** Monsters spawn when the difficulty is not peaceful and the spot is dark. */
    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Needs both light layers at exactly zero, unlike the game's randomised darkness test.
        return level.m_46791_() != Difficulty.PEACEFUL && level.m_45517_(LightLayer.SKY, pos) == 0 && level.m_45517_(LightLayer.BLOCK, pos) == 0;
    }
}
