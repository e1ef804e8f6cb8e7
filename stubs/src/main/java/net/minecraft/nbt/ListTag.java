// Stand-in for Minecraft 1.20.1 (not the real class): NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Holds values of any mix of types; Minecraft's list refuses an element whose type differs from
 * the rest.
 */
public class ListTag extends ArrayList<Object> {
    public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag m_6426_() {
        ListTag l = new ListTag();
        forEach(v -> l.add(CompoundTag.copy(v)));
        return l;
    }
}
