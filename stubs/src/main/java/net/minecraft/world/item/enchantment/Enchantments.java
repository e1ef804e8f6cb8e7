// Stand-in for Minecraft 1.20.1 (not the real class): the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment("fortune");
}
