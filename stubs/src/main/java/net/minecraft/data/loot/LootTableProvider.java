// Stand-in for Minecraft 1.20.1 (not the real class): the data provider that writes the loot tables of its sub-providers.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> required;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> required, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.required = required;
        this.subProviders = subProviders;
    }

    /**
     * Unlike the game's provider, tables are not validated against their parameter sets before
     * writing, and paramSet is never read here.
     */
    public CompletableFuture<?> run() {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate((id, json) -> {
                if (tables.put(id, json) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        for (ResourceLocation id : required) {
            if (!tables.containsKey(id)) throw new IllegalStateException("Missing required loot table " + id);
        }
        tables.forEach((id, json) -> DataProvider.save(output.file(PackType.SERVER_DATA, "loot_tables", id), json).join());
        return CompletableFuture.completedFuture(null);
    }

    public String getName() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, Object paramSet) {
    }
}
