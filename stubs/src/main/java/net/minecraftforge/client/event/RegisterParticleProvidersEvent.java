// Stand-in for Forge 47 (not the real class): mod-bus event for binding particle providers.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
}
