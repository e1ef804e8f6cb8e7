// Stand-in for Minecraft 1.20.1 (not the real class): item tag keys.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_265942_ = create(new ResourceLocation("trimmable_armor"));

    public static TagKey<Item> create(ResourceLocation name) { return TagKey.m_203882_(ResourceKey.createRegistryKey("item"), name); }
}
