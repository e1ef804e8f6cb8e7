// Stand-in for Minecraft 1.20.1 (not the real class): navigation that also moves up and down.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class WaterBoundPathNavigation extends PathNavigation {
    public WaterBoundPathNavigation(Mob mob, Level level) { super(mob, level); }

    protected boolean moves3d() { return true; }
}
