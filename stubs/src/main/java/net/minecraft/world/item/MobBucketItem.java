// Stand-in for Minecraft 1.20.1 / Forge 47 (not the real class): a bucket holding a mob, released where it is emptied.
package net.minecraft.world.item;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends Item {
    private final Supplier<? extends EntityType<?>> entityType;
    private final Supplier<? extends Fluid> fluid;
    private final Supplier<? extends SoundEvent> emptySound;

    public MobBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid,
                         Supplier<? extends SoundEvent> emptySound, Properties properties) {
        super(properties);
        this.entityType = entityType;
        this.fluid = fluid;
        this.emptySound = emptySound;
    }

    // Empties against the clicked face: the mob comes out there and one bucket is used up.
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Acts on a clicked face here; Minecraft's bucket acts on use through its own ray trace,
        // pours its fluid and hands back an empty bucket, none of which happens here.
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        Player player = context.m_43723_();
        m_142131_(player, level, context.m_43722_(), pos);
        level.m_5594_(player, pos, emptySound.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
        if (player == null || !player.m_7500_()) {
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    public void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            Entity entity = getFishType().m_20592_(serverLevel, stack, null, pos, MobSpawnType.BUCKET, true, false);
            if (entity instanceof Bucketable bucketable) {
                bucketable.m_142278_(stack.m_41784_());
                bucketable.m_27497_(true);
            }
            level.m_142346_(player, GameEvent.f_157810_, pos);
        }
    }

    protected EntityType<?> getFishType() {
        return entityType.get();
    }

    public Fluid fluid() {
        return fluid.get();
    }
}
