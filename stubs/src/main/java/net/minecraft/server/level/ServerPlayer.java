// Stand-in for Minecraft 1.20.1 (not the real class): a player on the server, which counts its stats.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public ServerPlayer(ServerLevel level) { super(level); }

    public void m_6278_(Stat<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); }
}
