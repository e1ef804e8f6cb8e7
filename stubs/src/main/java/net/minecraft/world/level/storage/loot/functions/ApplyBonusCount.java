// Stand-in for Minecraft 1.20.1 (not the real class): the loot function that raises the count by an enchantment's level (ore drop formula).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import java.util.function.Supplier;
import net.minecraft.data.DataProvider;

public class ApplyBonusCount {
    public static Supplier<JsonObject> m_79915_(Object enchantment) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        json.addProperty("enchantment", DataProvider.id(enchantment));
        json.addProperty("formula", "minecraft:ore_drops");
        return () -> json;
    }
}
