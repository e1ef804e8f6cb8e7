package net.aldato.pressure_entities.item.custom;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Armor piece of one of this mod's materials; it behaves as a plain ArmorItem.
 */
public class ModArmorItem extends ArmorItem {
    /**
     * Passes everything to ArmorItem unchanged; the material decides protection and durability.
     */
    public ModArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }
}
