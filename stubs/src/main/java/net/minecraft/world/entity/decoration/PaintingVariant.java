// Stand-in for Minecraft 1.20.1 (not the real class): a painting variant (the mod registers none).
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
}
