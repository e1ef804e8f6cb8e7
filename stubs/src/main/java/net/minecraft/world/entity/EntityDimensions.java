// Stand-in for Minecraft 1.20.1 (not the real class): an entity type's width and height.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float width;
    public final float f_20378_;

    public EntityDimensions(float width, float height) {
        this.width = width;
        f_20378_ = height;
    }
}
