// Stand-in for Minecraft 1.20.1 (not the real class): the data provider that writes the tags a subclass adds.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final String folder;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, JsonArray> tags = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, String folder, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                           ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.folder = folder;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(values(tag));
    }

    JsonArray values(TagKey<T> tag) {
        return tags.computeIfAbsent(tag.location(), id -> new JsonArray());
    }

    /**
     * The game's provider throws when a tag names an element missing from its registry; this stub
     * writes every entry unchecked and waits on the lookup and each save before returning.
     */
    public CompletableFuture<?> run() {
        tags.clear();
        m_6577_(lookupProvider == null ? null : lookupProvider.join());
        tags.forEach((id, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.save(output.file(PackType.SERVER_DATA, "tags/" + folder, id), json).join();
        });
        return CompletableFuture.completedFuture(null);
    }

    public String getName() {
        return "Tags for " + folder;
    }

    public static class TagAppender<T> {
        protected final JsonArray values;

        TagAppender(JsonArray values) {
            this.values = values;
        }

        public TagAppender<T> m_176839_(ResourceLocation id) {
            values.add(id.toString());
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }
}
