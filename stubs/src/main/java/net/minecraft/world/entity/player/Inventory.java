// Stand-in for Minecraft 1.20.1 (not the real class): a player's 36 item slots and 4 armour slots.
package net.minecraft.world.entity.player;

import java.util.Objects;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.EMPTY);
    public int selected;

    public ItemStack m_8020_(int slot) { return items.get(slot); }

    public int m_36030_(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            ItemStack s = items.get(i);
            if (!s.m_41619_() && s.m_41720_() == stack.m_41720_() && Objects.equals(s.getTag(), stack.getTag())) return i;
        }
        return -1;
    }

    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, stack);
                return true;
            }
        }
        return false;
    }
}
