// Stand-in for Minecraft 1.20.1 (not the real class): a tags provider whose entries are added as the game objects themselves.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceLocation> keyOf;

    protected IntrinsicHolderTagsProvider(PackOutput output, String folder, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                          Function<T, ResourceLocation> keyOf, String modId, ExistingFileHelper existingFileHelper) {
        super(output, folder, lookupProvider, modId, existingFileHelper);
        this.keyOf = keyOf;
    }

    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(values(tag), keyOf);
    }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final Function<T, ResourceLocation> keyOf;

        IntrinsicTagAppender(JsonArray values, Function<T, ResourceLocation> keyOf) {
            super(values);
            this.keyOf = keyOf;
        }

        public IntrinsicTagAppender<T> m_255245_(T value) {
            ResourceLocation id = keyOf.apply(value);
            if (id == null) throw new IllegalStateException("Unregistered tag entry " + value);
            values.add(id.toString());
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... values) {
            for (T value : values) m_255245_(value);
            return this;
        }

        public IntrinsicTagAppender<T> m_206428_(TagKey<T> tag) {
            super.m_206428_(tag);
            return this;
        }
    }
}
