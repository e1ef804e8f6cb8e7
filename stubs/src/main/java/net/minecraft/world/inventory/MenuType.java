// Stand-in for Minecraft 1.20.1 (not the real class): a menu type (the mod registers none).
package net.minecraft.world.inventory;

public class MenuType<T> {
}
