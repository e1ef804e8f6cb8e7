// Stand-in for Minecraft 1.20.1 (not the real class): a mob that can fly.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_();
}
