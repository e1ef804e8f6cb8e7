// Stand-in for Minecraft 1.20.1 (not the real class): the vanilla items the mod names.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.Blocks;

public class Items {
    // host: vanilla items by registry path (named by field where the mod does not tell what they are)
    public static final Map<String, Item> NAMES = new LinkedHashMap<>();
    public static final Item AIR = add("air", new Item(new Item.Properties()));
    public static final Item f_42398_ = add("stick", new Item(new Item.Properties()));
    public static final Item f_42416_ = add("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42529_ = add("f_42529_", new Item(new Item.Properties()));
    public static final Item f_42647_ = add("f_42647_", new Item(new Item.Properties()));
    public static final Item f_42649_ = add("leather", new Item(new Item.Properties()));
    public static final Item WATER_BUCKET = add("water_bucket", new Item(new Item.Properties().m_41487_(1)));

    static {
        Blocks.NAMES.forEach((name, block) -> {
            if (block != Blocks.f_50016_) {
                add(name, new BlockItem(block, new Item.Properties()));
            }
        });
    }

    private static Item add(String name, Item item) {
        NAMES.put(name, item);
        return item;
    }
}
