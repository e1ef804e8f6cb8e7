// Stand-in for Minecraft 1.20.1 (not the real class): a player's 36 item slots and 4 armour slots.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.EMPTY);
    public int selected;

    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }

    /**
     * Only fills the first empty slot; Minecraft first merges into matching stacks.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack);
                return true;
            }
        }
        return false;
    }
}
