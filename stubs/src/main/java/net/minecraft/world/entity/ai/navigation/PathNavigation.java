// Stand-in for Minecraft 1.20.1 (not the real class): moves the mob straight towards its point at its speed, no path finding.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    protected Path f_26496_;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /** Whether this navigation also moves up and down (flying or swimming), not just across the ground. */
    protected boolean moves3d() { return false; }

    /**
     * Builds a one-node path and always returns true; Minecraft runs a path finder and returns
     * false when no path is found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        BlockPos target = BlockPos.m_274561_(x, y, z);
        List<Node> nodes = new ArrayList<>();
        nodes.add(new Node(target.m_123341_(), target.m_123342_(), target.m_123343_()));
        f_26496_ = new Path(nodes, target);
        speedModifier = speed;
        m_6804_();
        return true;
    }

    protected void m_6804_() { }

    public Path m_26570_() { return f_26496_; }
    public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); }
    public void m_26573_() { f_26496_ = null; }
    public void m_26566_() { }

    public void tick() {
        if (m_26571_()) return;
        Node n = f_26496_.nextNode();
        Vec3 to = new Vec3(n.f_77271_ + 0.5, n.f_77272_, n.f_77273_ + 0.5).m_82546_(f_26494_.m_20182_());
        if (!moves3d()) to = new Vec3(to.f_82479_, 0, to.f_82481_);
        double dist = to.m_82553_(), step = f_26494_.m_6113_() * speedModifier;
        if (dist < Math.max(0.5, f_26494_.m_20205_() / 2)) {
            f_26496_.advance();
            return;
        }
        Vec3 move = to.m_82490_(Math.min(step, dist) / dist);
        Vec3 old = f_26494_.m_20184_();
        f_26494_.m_20256_(new Vec3(move.f_82479_, moves3d() ? move.f_82480_ : old.f_82480_, move.f_82481_));
        f_26494_.m_146922_((float) (Math.atan2(to.f_82481_, to.f_82479_) * 180 / Math.PI) - 90F);
    }
}
