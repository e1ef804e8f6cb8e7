// Stand-in for Minecraft 1.20.1 (not the real class): the context a loot table is rolled in; it knows which table is being rolled.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class LootContext {
    private final ResourceLocation tableId;

    public LootContext(ResourceLocation tableId) {
        this.tableId = tableId;
    }

    public ResourceLocation getQueriedLootTableId() {
        return tableId;
    }
}
