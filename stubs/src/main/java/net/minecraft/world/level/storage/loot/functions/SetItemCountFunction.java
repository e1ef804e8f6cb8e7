// Stand-in for Minecraft 1.20.1 (not the real class): the loot function that sets the count of the dropped stack.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Supplier;

public class SetItemCountFunction {
    public static Supplier<JsonObject> m_165412_(JsonElement count) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", count);
        json.addProperty("add", false);
        return () -> json;
    }
}
