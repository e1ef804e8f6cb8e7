// Stand-in for Forge 47 (not the real class): posted when a creative tab's contents are built.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Lacks Forge's tab key and item output.
 */
public class BuildCreativeModeTabContentsEvent extends Event {
}
