// Stand-in for Minecraft 1.20.1 (not the real class): a list of nodes towards a target, walked one after another.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;

public class Path {
    private final List<Node> nodes;
    private final BlockPos target;
    private int next;

    public Path(List<Node> nodes, BlockPos target) {
        this.nodes = nodes;
        this.target = target;
    }

    public int m_77398_() { return nodes.size(); }
    public Node m_77375_(int i) { return nodes.get(i); }
    public void m_77388_(int length) { while (nodes.size() > length) nodes.remove(nodes.size() - 1); }
    public BlockPos m_77406_() { return target; }
    /**
     * Always true; Minecraft says whether the target is reached.
     */
    public boolean m_77403_() { return true; }
    public boolean m_77392_() { return next >= nodes.size(); }
    public Node nextNode() { return nodes.get(next); }
    public void advance() { next++; }
}
