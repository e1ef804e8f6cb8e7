// Stand-in for Forge 47 (not the real class): runs registry bootstraps and writes their entries as JSON.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.RecordComponent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final Set<String> modIds;
    private final List<Map.Entry<ResourceKey<?>, Consumer<BootstapContext<?>>>> bootstraps = new ArrayList<>();

    public DatapackBuiltinEntriesProvider(PackOutput output, Set<String> modIds) {
        this.output = output;
        this.modIds = modIds;
    }

    // Bootstraps run in the order added: add a registry after those its entries look up.
    @SuppressWarnings("unchecked")
    public <T> DatapackBuiltinEntriesProvider add(ResourceKey<? extends Registry<T>> registry, Consumer<BootstapContext<T>> bootstrap) {
        bootstraps.add(Map.entry(registry, c -> bootstrap.accept((BootstapContext<T>) c)));
        return this;
    }

    // Entries go to registries of this run only, so a data run leaves the game's registries as they are.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompletableFuture<?> run() {
        // Forge's provider takes a RegistrySetBuilder and a lookup future and encodes entries with
        // each registry's codec; this one runs the bootstraps inside this method and writes
        // entries by reflection.
        Map<ResourceKey<?>, Map<ResourceLocation, Object>> made = new HashMap<>();
        for (Map.Entry<ResourceKey<?>, Consumer<BootstapContext<?>>> b : bootstraps) {
            ResourceLocation registryId = b.getKey().m_135782_();
            Map<ResourceLocation, Object> entries = made.computeIfAbsent(b.getKey(), k -> new LinkedHashMap<>());
            b.getValue().accept(new BootstapContext() {
                public void m_255272_(ResourceKey key, Object value) {
                    if (entries.put(key.m_135782_(), value) != null) throw new IllegalStateException("Duplicate entry " + key);
                }

                public HolderGetter m_255420_(ResourceKey registry) {
                    Map<ResourceLocation, Object> from = made.getOrDefault(registry, Map.of());
                    return new HolderGetter() {
                        public Holder.Reference m_255043_(ResourceKey key) {
                            Object value = from.get(key.m_135782_());
                            // Minecraft's RegistrySetBuilder instead hands out a holder that is
                            // bound once the other registry's bootstrap has run, so it accepts
                            // forward references.
                            if (value == null) throw new IllegalStateException("Missing entry " + key + ": bootstrap its registry first");
                            return new Holder.Reference(null, key.m_135782_(), value);
                        }

                        public HolderSet m_254956_(TagKey tag) {
                            // The set is left empty and carries only the tag, which is written as
                            // #namespace:path; in the game such a named set is filled when tags
                            // load.
                            return new HolderSet(tag, List.of());
                        }
                    };
                }
            });
            String folder = registryId.getNamespace().equals("minecraft") ? registryId.m_135815_() : registryId.getNamespace() + "/" + registryId.m_135815_();
            entries.forEach((id, value) -> {
                if (modIds.contains(id.getNamespace())) {
                    DataProvider.save(output.file(PackType.SERVER_DATA, folder, id), json(value, 0)).join();
                }
            });
        }
        return CompletableFuture.completedFuture(null);
    }

    public String getName() {
        return "Registries";
    }

    private static String snake(String name) {
        return name.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
    }

    // Plain JSON of an entry: records by their components, other objects by their fields.
    private static JsonElement json(Object o, int depth) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof Number n) return new JsonPrimitive(n);
        if (o instanceof Boolean b) return new JsonPrimitive(b);
        if (o instanceof CharSequence || o instanceof Character || o instanceof ResourceLocation) return new JsonPrimitive(o.toString());
        if (o instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        if (o instanceof ResourceKey<?> || o instanceof ItemLike) return new JsonPrimitive(DataProvider.id(o));
        if (o instanceof TagKey<?> tag) return new JsonPrimitive("#" + tag.location());
        if (o instanceof Holder.Reference<?> holder) return new JsonPrimitive(holder.id().toString());
        if (o instanceof Feature<?>) return new JsonPrimitive(o.toString());
        if (o instanceof HolderSet<?> set) return set.tag() != null ? json(set.tag(), depth) : json(set.holders(), depth + 1);
        // Only message_id and exhaustion are written, whereas Minecraft's damage type codec also
        // writes the required scaling field.
        if (o instanceof DamageType type) {
            JsonObject json = new JsonObject();
            json.addProperty("message_id", type.msgId());
            json.addProperty("exhaustion", type.exhaustion());
            return json;
        }
        if (o instanceof BlockState state) {
            JsonObject json = new JsonObject();
            json.addProperty("Name", DataProvider.id(state.m_60734_()));
            JsonObject properties = new JsonObject();
            state.values().forEach((p, v) -> properties.addProperty(p.name(), String.valueOf(v).toLowerCase(Locale.ROOT)));
            if (properties.size() > 0) json.add("Properties", properties);
            return json;
        }
        // Past eight levels of nesting, and for any registry, the value is written as its
        // toString, a cut-off that Minecraft's codecs do not make.
        if (depth > 8 || o instanceof Registry<?>) return new JsonPrimitive(String.valueOf(o));
        JsonArray array = new JsonArray();
        if (o instanceof Iterable<?> it) {
            it.forEach(e -> array.add(json(e, depth + 1)));
            return array;
        }
        if (o.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(o); i++) array.add(json(Array.get(o, i), depth + 1));
            return array;
        }
        JsonObject json = new JsonObject();
        try {
            if (o.getClass().isRecord()) {
                for (RecordComponent c : o.getClass().getRecordComponents()) {
                    c.getAccessor().setAccessible(true);
                    json.add(snake(c.getName()), json(c.getAccessor().invoke(o), depth + 1));
                }
                return json;
            }
            for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    json.add(snake(f.getName()), json(f.get(o), depth + 1));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot write " + o, e);
        }
        return json.size() == 0 ? new JsonPrimitive(String.valueOf(o)) : json;
    }
}
