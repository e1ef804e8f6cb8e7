/*
 * A water bucket holding a deep sea bunny. Its emptying hook spawns the bunny on the server from
 * the bucket's stored data, sets it as bucket-spawned and amphibious, then raises a game event at
 * the position. Its tooltip puts a translated description line ahead of the base bucket lines.
 */
package net.aldato.pressure_entities.item.custom;

import java.util.List;
import java.util.Objects;

import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.DeepSeaBunnyEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class ModifiedDSBBucketItem extends MobBucketItem {
    public ModifiedDSBBucketItem(Properties properties) {
        super(ModEntities.DEEP_SEA_BUNNY, () -> Fluids.f_76193_, () -> SoundEvents.f_11779_, properties);
    }

    @Override
    public void m_142131_(@Nullable Player pPlayer, Level pLevel, ItemStack pContainerStack, BlockPos pPos) {
        // Runs only on a server level; on the client nothing is spawned and no game event is
        // raised.
        if (pLevel instanceof ServerLevel serverLevel) {
            this.modifiedSpawn(serverLevel, pContainerStack, pPos);
            pLevel.m_142346_(pPlayer, GameEvent.f_157810_, pPos);
        }
    }

    private void modifiedSpawn(ServerLevel pServerLevel, ItemStack pBucketedMobStack, BlockPos pPos) {
        // The entity type comes from the deep sea bunny supplier given to the constructor, spawned
        // with the BUCKET reason and no player. If the spawn yields null or another type, the
        // instanceof check skips all setup.
        Entity entity = this.getFishType().m_20592_(pServerLevel, pBucketedMobStack, null, pPos, MobSpawnType.BUCKET, true, false);
        if (entity instanceof DeepSeaBunnyEntity dsbEntity) {
            // The stack's tag is loaded first, created empty if the stack has none. The two true
            // flags set afterwards override whatever that data set for them.
            dsbEntity.m_142278_(pBucketedMobStack.m_41784_());
            dsbEntity.m_27497_(true);
            dsbEntity.setAmphibious(true);
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pIsAdvanced) {
        // Same description key as the other items: "tooltip.pressure_entities." plus the item's
        // registry path, added before the base bucket lines.
        pTooltip.add(Component.m_237115_("tooltip.pressure_entities." + Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(pStack.m_41720_())).m_135815_()));

        super.m_7373_(pStack, pLevel, pTooltip, pIsAdvanced);
    }
}
