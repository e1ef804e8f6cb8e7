// Stand-in for Minecraft 1.20.1 (not the real class): a living entity attribute with its default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
