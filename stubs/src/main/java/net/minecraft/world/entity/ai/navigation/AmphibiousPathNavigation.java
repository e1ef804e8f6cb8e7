// Stand-in for Minecraft 1.20.1 (not the real class): navigation that swims in water and walks on land.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class AmphibiousPathNavigation extends PathNavigation {
    public AmphibiousPathNavigation(Mob mob, Level level) { super(mob, level); }

    protected boolean moves3d() { return f_26494_.m_20069_(); }
}
