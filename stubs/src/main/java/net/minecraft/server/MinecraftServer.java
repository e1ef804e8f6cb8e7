// Stand-in for Minecraft 1.20.1 (not the real class): the integrated server, which holds the level.
package net.minecraft.server;

public class MinecraftServer {
}
