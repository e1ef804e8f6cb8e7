// Stand-in for Forge 47 (not the real class): mod-bus event for client-side setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Lacks Forge's enqueueWork.
 */
public class FMLClientSetupEvent extends Event {
}
