// Stand-in for Minecraft 1.20.1 (not the real class): the loot function that copies NBT from a source into the dropped stack.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.Supplier;
import net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider;

public class CopyNbtFunction {
    public static Builder m_165180_(ContextNbtProvider source) {
        return new Builder(source);
    }

    /**
     * Gives the function as JSON, while Minecraft's builder builds a loot function object.
     */
    public static class Builder implements Supplier<JsonObject> {
        private final JsonObject json = new JsonObject();
        private final JsonArray ops = new JsonArray();

        Builder(ContextNbtProvider source) {
            json.addProperty("function", "minecraft:copy_nbt");
            json.addProperty("source", source.target);
            json.add("ops", ops);
        }

        public Builder m_80279_(String from, String to) {
            JsonObject op = new JsonObject();
            op.addProperty("source", from);
            op.addProperty("target", to);
            op.addProperty("op", "replace");
            ops.add(op);
            return this;
        }

        public JsonObject get() {
            return json;
        }
    }
}
