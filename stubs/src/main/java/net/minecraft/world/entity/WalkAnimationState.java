// Stand-in for Minecraft 1.20.1 (not the real class): a living entity's walk animation speed and position.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;
    private float position;

    public void m_267566_(float target, float factor) {
        speed += (target - speed) * factor;
        position += speed;
    }

    public boolean m_267780_() { return speed > 1.0E-5F; }
    public float position() { return position; }
    public float speed() { return speed; }
}
