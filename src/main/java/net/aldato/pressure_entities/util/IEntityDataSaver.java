/*
 * Gives utilities such as TargetData access to a compound tag.
 */
package net.aldato.pressure_entities.util;

import net.minecraft.nbt.CompoundTag;

public interface IEntityDataSaver {
    CompoundTag getPersistentData();
}
