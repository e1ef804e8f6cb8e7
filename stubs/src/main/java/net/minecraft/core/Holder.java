// Stand-in for Minecraft 1.20.1 (not the real class): a registry entry with its key and tags.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();
    boolean m_203656_(TagKey<T> tag);

    record Reference<T>(Registry<T> registry, ResourceLocation id, T value) implements Holder<T> {
        public boolean m_203656_(TagKey<T> tag) {
            return registry != null && registry.tags.getOrDefault(tag.location(), java.util.Set.of()).contains(id);
        }
    }
}
