// Stand-in for Minecraft 1.20.1 (not the real class): the equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    HEAD, CHEST, LEGS, FEET
}
