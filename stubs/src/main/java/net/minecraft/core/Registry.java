// Stand-in for Minecraft 1.20.1 (not the real class): a registry of entries by id, with holders and tags.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements net.minecraftforge.registries.IForgeRegistry<T>, HolderGetter<T> {
    /** Every registry of the running game by its key. */
    public static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    final Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
        ALL.put(key, this);
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        Registry<T> r = (Registry<T>) ALL.get(key);
        return r != null ? r : new Registry<>(key);
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Registering an id again silently replaces its entry here, unlike the game's registries,
     * which reject a duplicate key.
     */
    public void register(ResourceLocation id, T value) {
        byId.put(id, value);
        ids.put(value, id);
    }

    public void bindTag(ResourceLocation tag, Set<ResourceLocation> members) { tags.put(tag, members); }

    public ResourceLocation getKey(T value) { return ids.get(value); }
    public T get(ResourceLocation id) { return byId.get(id); }
    public T getValue(ResourceLocation id) { return byId.get(id); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Map<ResourceLocation, T> entries() { return byId; }

    public Holder.Reference<T> m_255043_(ResourceKey<T> key) { return new Holder.Reference<>(this, key.m_135782_(), byId.get(key.m_135782_())); }
    /**
     * Always gives an empty set here, unlike the game's registries, which give the members bound
     * to the tag.
     */
    public HolderSet<T> m_254956_(net.minecraft.tags.TagKey<T> tag) { return new HolderSet<>(tag, java.util.List.of()); }

    public Holder<T> m_246971_(ResourceKey<T> key) {
        T value = byId.get(key.m_135782_());
        if (value == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return new Holder.Reference<>(this, key.m_135782_(), value);
    }
}
