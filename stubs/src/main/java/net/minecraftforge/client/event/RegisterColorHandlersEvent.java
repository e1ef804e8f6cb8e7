// Stand-in for Forge 47 (not the real class): mod-bus events for item and block colour handlers.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class Item extends RegisterColorHandlersEvent {
    }

    public static class Block extends RegisterColorHandlersEvent {
    }
}
