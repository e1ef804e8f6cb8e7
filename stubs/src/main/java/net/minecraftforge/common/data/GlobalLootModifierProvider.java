// Stand-in for Forge 47 (not the real class): writes global loot modifiers through their codecs, and Forge's list of them.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    public <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        if (toSerialize.put(modifier, instance) != null) throw new IllegalStateException("Duplicate loot modifier " + modifier);
    }

    @SuppressWarnings("unchecked")
    public CompletableFuture<?> run() {
        toSerialize.clear();
        start();
        JsonArray entries = new JsonArray();
        toSerialize.forEach((name, modifier) -> {
            Codec<IGlobalLootModifier> codec = (Codec<IGlobalLootModifier>) modifier.codec();
            ResourceLocation type = Registry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getKey(codec);
            if (type == null) throw new IllegalStateException("Unregistered codec of loot modifier " + name);
            JsonObject json = new JsonObject();
            json.addProperty("type", type.toString());
            codec.encode(modifier).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
            ResourceLocation id = new ResourceLocation(modid, name);
            // Each file is written before run returns an already completed future, whereas Forge's
            // providers return a future that completes when their writes finish.
            DataProvider.save(output.file(PackType.SERVER_DATA, "loot_modifiers", id), json).join();
            entries.add(id.toString());
        });
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        DataProvider.save(output.file(PackType.SERVER_DATA, "loot_modifiers", new ResourceLocation("forge", "global_loot_modifiers")), list).join();
        return CompletableFuture.completedFuture(null);
    }

    public String getName() {
        return "Global Loot Modifiers : " + modid;
    }
}
