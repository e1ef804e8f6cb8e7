// Stand-in for Minecraft 1.20.1 (not the real class): a loot table, built for data generation as JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LootTable {
    public static Builder m_79147_() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.toJson());
            return this;
        }

        public JsonObject toJson(String type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            json.add("pools", pools);
            return json;
        }
    }
}
