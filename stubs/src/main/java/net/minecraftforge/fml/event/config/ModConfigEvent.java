// Stand-in for Forge 47 (not the real class): posted on the mod bus when a config of the mod has been loaded.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;

public abstract class ModConfigEvent extends Event {
    public static class Loading extends ModConfigEvent {
    }
}
