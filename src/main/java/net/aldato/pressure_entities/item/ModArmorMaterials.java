/*
 * Defines two armor materials as enum constants implementing ArmorMaterial. Each constant stores
 * its values at construction, and the overridden methods hand them back. Durability is the
 * exception: it is computed from a base table shared by both constants.
 */
package net.aldato.pressure_entities.item;

import java.util.function.Supplier;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Both arrays are indexed by ArmorItem.Type ordinal, so {2, 6, 5, 2} gives 2 at ordinal 0 and
     * 6 at ordinal 1. The two constants differ only in enchantment value (5 against 0) and equip
     * sound.
     */
    SPECIAL_ARMOR("special_armor", 15, new int[] {2, 6, 5, 2}, 5,
            SoundEvents.f_11677_, 0.0F, 0.0F, () -> Ingredient.m_43929_(Items.f_42647_)),
    MASK_OF_SADNESS("mask_of_sadness", 15, new int[] {2, 6, 5, 2}, 0,
            SoundEvents.f_11678_, 0.0F, 0.0F, () -> Ingredient.m_43929_(Items.f_42647_));

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    /**
     * A type's durability is this entry times durabilityMultiplier, so ordinal 0 gives 11 * 15 =
     * 165 and ordinal 1 gives 16 * 15 = 240. The four entries cover ordinals 0 to 3; a higher
     * ordinal would throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] BASE_DURABILITY = new int[]{11, 16, 16, 13};

    ModArmorMaterials(String pName, int pDurabilityMultiplier, int[] pProtectionAmounts, int pEnchantmentValue, SoundEvent pEquipSound,
                      float pToughness, float pKnockbackResistance, Supplier<Ingredient> pRepairIngredient) {
        this.name = pName;
        this.durabilityMultiplier = pDurabilityMultiplier;
        this.protectionAmounts = pProtectionAmounts;
        this.enchantmentValue = pEnchantmentValue;
        this.equipSound = pEquipSound;
        this.toughness = pToughness;
        this.knockbackResistance = pKnockbackResistance;
        this.repairIngredient = pRepairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        return this.protectionAmounts[pType.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier runs on every call, so the Ingredient is built on demand rather than while
        // the enum constants initialize.
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Prefixes the stored name with the mod id and a colon, giving MOD_ID followed by
        // ":special_armor" for SPECIAL_ARMOR.
        return PressureEntities.MOD_ID + ":" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
