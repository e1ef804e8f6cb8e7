// Stand-in for Minecraft 1.20.1 (not the real class): what a data bootstrap registers its entries into.
package net.minecraft.data.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface BootstapContext<T> {
    /**
     * Returns nothing, unlike Minecraft's, which returns the registered holder.
     */
    void m_255272_(ResourceKey<T> key, T value);

    <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry);
}
