// Stand-in for Minecraft 1.20.1 (not the real class): a villager profession (the mod registers none).
package net.minecraft.world.entity.npc;

public class VillagerProfession {
}
