// Stand-in for Minecraft 1.20.1 (not the real class): an entry of a loot pool, built for data generation as JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.Supplier;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public static class Builder {
        private final JsonObject json;
        private final JsonArray conditions = new JsonArray();
        private final JsonArray functions = new JsonArray();

        public Builder(JsonObject json) {
            this.json = json;
        }

        /**
         * Takes a supplier of JSON where Minecraft takes a loot function builder, and keeps the
         * function only as JSON.
         */
        public Builder m_79078_(Supplier<JsonObject> function) {
            functions.add(function.get());
            return this;
        }

        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_().toJson());
            return this;
        }

        public JsonObject toJson() {
            JsonObject out = json.deepCopy();
            if (!conditions.isEmpty()) out.add("conditions", conditions);
            if (!functions.isEmpty()) out.add("functions", functions);
            return out;
        }
    }
}
