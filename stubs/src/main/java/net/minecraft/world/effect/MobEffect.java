// Stand-in for Minecraft 1.20.1 (not the real class): a status effect.
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    public MobEffect(String name) { this.name = name; }

    public String toString() { return name; }
}
