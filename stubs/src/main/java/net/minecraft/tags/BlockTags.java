// Stand-in for Minecraft 1.20.1 (not the real class): block tag keys.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static TagKey<Block> create(ResourceLocation name) { return TagKey.m_203882_(ResourceKey.createRegistryKey("block"), name); }
}
