// Stand-in for Minecraft 1.20.1 (not the real class): the key of an entry in a named registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) {
        return new ResourceKey<>(registryKey.location, location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(String path) {
        return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(path));
    }

    public ResourceLocation m_135782_() { return location; }
    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
