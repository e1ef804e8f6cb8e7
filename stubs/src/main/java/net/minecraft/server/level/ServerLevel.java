// Stand-in for Minecraft 1.20.1 (not the real class): the server's overworld, ticked by the host.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final PoiManager poiManager = new PoiManager();

    public ServerLevel(MinecraftServer server) { super(server, false); }

    public ServerLevel m_6018_() { return this; }
    public PoiManager m_8904_() { return poiManager; }

    protected void blockChanged(BlockPos pos, BlockState state) { poiManager.blockChanged(pos, state); }

    /** One server tick as Forge wraps it: the start event, block entities and entities, the day time, the end event. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        tickContents();
        // Time advances after the contents here; Minecraft advances it before ticking entities.
        dayTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }
}
