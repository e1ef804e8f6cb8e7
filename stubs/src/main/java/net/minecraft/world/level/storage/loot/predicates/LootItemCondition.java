// Stand-in for Minecraft 1.20.1 (not the real class): a condition of a loot table, pool, entry or loot modifier.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    static LootItemCondition of(JsonObject json, Predicate<LootContext> test) {
        return new LootItemCondition() {
            public JsonObject toJson() { return json; }
            public boolean test(LootContext context) { return test.test(context); }
        };
    }

    interface Builder {
        LootItemCondition m_6409_();
    }
}
