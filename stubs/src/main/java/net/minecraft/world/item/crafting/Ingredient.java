// Stand-in for Minecraft 1.20.1 (not the real class): a set of items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.data.DataProvider;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Matches stacks against the listed items only and reads and writes them as JSON and over the
 * network. A network copy keeps only the listed items, unlike Minecraft, which sends every item
 * its tags hold.
 */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<Item> items;
    // Tags are kept for JSON only: a tag entry matches no stack in the stand-in.
    private final List<ResourceLocation> tags;

    private Ingredient(List<Item> items, List<ResourceLocation> tags) {
        this.items = items;
        this.tags = tags;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), List.of());
    }

    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (items.isEmpty() && tags.isEmpty()) return stack.m_41619_();
        return !stack.m_41619_() && items.contains(stack.m_41720_());
    }

    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<Item> items = new ArrayList<>();
        List<ResourceLocation> tags = new ArrayList<>();
        JsonArray all = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (json.isJsonObject()) all.add(json);
        if (all.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            // An entry with both an item and a tag keeps the item here, while Minecraft rejects
            // it.
            if (o.has("item")) {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(o.get("item").getAsString()));
                if (item == null) throw new JsonSyntaxException("Unknown item '" + o.get("item").getAsString() + "'");
                items.add(item);
            } else if (o.has("tag")) {
                tags.add(new ResourceLocation(o.get("tag").getAsString()));
            } else {
                throw new JsonSyntaxException("Expected item or tag");
            }
        }
        return new Ingredient(items, tags);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        int n = buffer.readInt();
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < n; i++) items.add(buffer.m_130267_().m_41720_());
        return new Ingredient(items, List.of());
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.writeInt(items.size());
        for (Item item : items) buffer.writeItemStack(new ItemStack(item), false);
    }

    public JsonElement toJson() {
        JsonArray out = new JsonArray();
        for (Item item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", DataProvider.id(item));
            out.add(o);
        }
        for (ResourceLocation tag : tags) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", tag.toString());
            out.add(o);
        }
        return out.size() == 1 ? out.get(0) : out;
    }
}
