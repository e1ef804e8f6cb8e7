// Stand-in for Minecraft 1.20.1 (not the real class): an armour trim material; only its key is used.
package net.minecraft.world.item.armortrim;

public class TrimMaterial {
}
