// Stand-in for Minecraft 1.20.1 (not the real class): a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
