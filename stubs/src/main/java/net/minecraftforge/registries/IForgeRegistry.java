// Stand-in for Forge 47 (not the real class): a game registry as Forge exposes it.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    ResourceLocation getKey(T value);
    boolean containsKey(ResourceLocation id);
    T getValue(ResourceLocation id);
}
