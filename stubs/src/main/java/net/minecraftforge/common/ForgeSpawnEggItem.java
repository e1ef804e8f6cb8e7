// Stand-in for Forge 47 (not the real class): a spawn egg whose entity type comes from a registry supplier.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.gameevent.GameEvent;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(props);
        this.type = type;
    }

    public EntityType<? extends Mob> type() {
        return type.get();
    }

    // Spawns the mob in the cell against the clicked face; the egg is used up unless creative.
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!(context.m_43725_() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        // Always offsets and never sets a spawner, unlike Minecraft, which spawns in a clicked
        // cell with an empty collision shape.
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();
        if (type.get().m_20592_(level, stack, player, pos, MobSpawnType.SPAWN_EGG, true, false) != null) {
            if (player == null || !player.m_7500_()) {
                stack.m_41774_(1);
            }
            level.m_142346_(player, GameEvent.f_157810_, pos);
        }
        return InteractionResult.CONSUME;
    }
}
