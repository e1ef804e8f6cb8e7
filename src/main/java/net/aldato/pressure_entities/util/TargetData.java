/*
 * Sets or clears an isTarget boolean in a data saver's compound tag. Each method returns the value
 * it just stored.
 */
package net.aldato.pressure_entities.util;

import net.minecraft.nbt.CompoundTag;

public class TargetData {
    public static boolean addPlayerAsTarget(IEntityDataSaver player) {
        CompoundTag compound = player.getPersistentData();

        compound.m_128379_("isTarget", true);
        return true;

    }
    /**
     * Writes false rather than removing the key.
     */
    public static boolean removePlayerFromTarget(IEntityDataSaver player) {
        CompoundTag compound = player.getPersistentData();

        compound.m_128379_("isTarget", false);
        return false;
    }
}
