// Stand-in for Forge 47 (not the real class): posted on the mod bus when a config of the mod has been loaded.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.config.ModConfig;

public abstract class ModConfigEvent extends Event {
    private final ModConfig config;

    ModConfigEvent(ModConfig config) { this.config = config; }

    public ModConfig getConfig() { return config; }

    /**
     * Forge also has Reloading and Unloading.
     */
    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) { super(config); }
    }
}
