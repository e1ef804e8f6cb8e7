// Stand-in for Minecraft 1.20.1 (not the real class): an explosion.
package net.minecraft.world.level;

public class Explosion {
}
