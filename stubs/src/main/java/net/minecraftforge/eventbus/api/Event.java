// Stand-in for Forge 47 (not the real class): base class of every event posted on an event bus.
package net.minecraftforge.eventbus.api;

/**
 * Lacks Forge's cancel and result support.
 */
public class Event {
}
