// Stand-in for Minecraft 1.20.1 (not the real class): a uniformly random number of a loot table, as JSON.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class UniformGenerator {
    public static JsonElement m_165780_(float min, float max) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("min", min);
        json.addProperty("max", max);
        return json;
    }
}
