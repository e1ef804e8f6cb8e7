// Stand-in for Minecraft 1.20.1 (not the real class): a pool of a loot table, built for data generation as JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray entries = new JsonArray();

        public Builder m_165133_(JsonElement rolls) {
            json.add("rolls", rolls);
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder entry) {
            entries.add(entry.toJson());
            return this;
        }

        public JsonObject toJson() {
            json.addProperty("bonus_rolls", 0.0F);
            json.add("entries", entries);
            return json;
        }
    }
}
