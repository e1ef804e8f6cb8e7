// Stand-in for Minecraft 1.20.1 (not the real class): a plain list of item stacks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final List<ItemStack> items;

    public SimpleContainer(ItemStack... items) {
        this.items = new ArrayList<>(Arrays.asList(items));
    }

    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY;
    }
}
