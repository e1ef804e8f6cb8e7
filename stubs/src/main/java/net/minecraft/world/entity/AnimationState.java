// Stand-in for Minecraft 1.20.1 (not the real class): when an entity animation started, if it runs.
package net.minecraft.world.entity;

public class AnimationState {
    private long startTick = Long.MAX_VALUE;

    public void m_216977_(int tick) { startTick = tick; }
    public void m_216982_(int tick) { if (!m_216984_()) m_216977_(tick); }
    public void m_216973_() { startTick = Long.MAX_VALUE; }
    public boolean m_216984_() { return startTick != Long.MAX_VALUE; }
    public long startTick() { return startTick; }
}
