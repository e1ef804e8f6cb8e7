// Stand-in for Forge 47 (not the real class): holds the game event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import standin.EventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new EventBus();
}
