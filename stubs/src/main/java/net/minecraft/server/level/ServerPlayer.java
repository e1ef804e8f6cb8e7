// Stand-in for Minecraft 1.20.1 (not the real class): a player on the server, which counts its stats.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayer extends Player {
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public ServerPlayer(ServerLevel level) { super(level); }

    public void m_6278_(Stat<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); }

    /** Host: the player breaks a block: the block's own hook first, then the cell turns to air. */
    public void breakBlock(BlockPos pos) {
        BlockState state = m_9236_().m_8055_(pos);
        state.m_60734_().m_5707_(m_9236_(), pos, state, this);
        // No drops or after-break hooks follow, unlike Minecraft.
        m_9236_().m_46597_(pos, Blocks.f_50016_.m_49966_());
    }
}
