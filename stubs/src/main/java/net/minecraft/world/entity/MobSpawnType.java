// Stand-in for Minecraft 1.20.1 (not the real class): why an entity spawns.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWN_EGG, BUCKET
}
