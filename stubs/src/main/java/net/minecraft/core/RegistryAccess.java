// Stand-in for Minecraft 1.20.1 (not the real class): access to the game's registries by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    /**
     * An unknown key makes a new empty registry here; the game throws instead.
     */
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<E>> key) { return Registry.of(key); }
}
