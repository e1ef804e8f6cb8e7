// Stand-in for Minecraft 1.20.1 (not the real class): which point of an entity looks.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    public enum Anchor { FEET, EYES }
}
