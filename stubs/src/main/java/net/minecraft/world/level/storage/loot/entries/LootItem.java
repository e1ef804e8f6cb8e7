// Stand-in for Minecraft 1.20.1 (not the real class): a loot entry that gives one item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;

public class LootItem {
    public static LootPoolEntryContainer.Builder m_79579_(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", DataProvider.id(item));
        return new LootPoolEntryContainer.Builder(json);
    }
}
