// Stand-in for Minecraft 1.20.1 (not the real class): one statistic, such as "item used" for one item.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
