// Stand-in for Minecraft 1.20.1 (not the real class): a fixed number of a loot table, as JSON.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class ConstantValue {
    public static JsonElement m_165692_(float value) {
        return new JsonPrimitive(value);
    }
}
