// Stand-in for Minecraft 1.20.1 (not the real class): game events (recorded by the level, named after their fields).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    public static final GameEvent f_157792_ = new GameEvent("event_157792");
    public static final GameEvent f_157810_ = new GameEvent("event_157810");

    public record Context(Entity entity, BlockState state) {
        public static Context m_223719_(Entity entity, BlockState state) { return new Context(entity, state); }
    }
}
