// Stand-in for Minecraft 1.20.1 (not the real class): a piece of armour made of a material.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    /**
     * Defence and toughness from the material are ignored here; Minecraft turns them into
     * attribute modifiers.
     */
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(durable(properties, material.m_266425_(type)));
        this.material = material;
        this.type = type;
    }

    private static Properties durable(Properties properties, int durability) {
        properties.durability = durability;
        properties.maxStackSize = 1;
        return properties;
    }

    public EquipmentSlot m_40402_() {
        return type.slot;
    }

    // Equips into the matching armour slot when it is free (armour list: feet, legs, chest, head).
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        List<ItemStack> armor = player.m_150109_().f_35975_;
        int slot = 3 - type.ordinal();
        // An occupied slot fails here; Minecraft 1.20.1 swaps the held piece with the worn one.
        if (!armor.get(slot).m_41619_()) {
            return InteractionResultHolder.m_19098_(stack);
        }
        armor.set(slot, stack.m_41777_());
        stack.setCount(0);
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    public ArmorMaterial material() {
        return material;
    }

    public Type type() {
        return type;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }
    }
}
