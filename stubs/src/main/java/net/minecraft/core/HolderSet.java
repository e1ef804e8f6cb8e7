// Stand-in for Minecraft 1.20.1 (not the real class): a set of registry entries, given directly or by a tag.
package net.minecraft.core;

import java.util.List;
import net.minecraft.tags.TagKey;

public record HolderSet<T>(TagKey<T> tag, List<Holder<T>> holders) {
    @SafeVarargs
    public static <T> HolderSet<T> m_205809_(Holder<T>... holders) { return new HolderSet<>(null, List.of(holders)); }
}
