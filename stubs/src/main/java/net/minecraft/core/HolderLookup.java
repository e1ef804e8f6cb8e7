// Stand-in for Minecraft 1.20.1 (not the real class): lookup of registries for data generation.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
