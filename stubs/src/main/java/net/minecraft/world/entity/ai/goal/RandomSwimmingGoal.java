// Stand-in for Minecraft 1.20.1 (not the real class): now and then swims to a random nearby point.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomSwimmingGoal extends RandomStrollGoal {
    /**
     * Picks walking spots here, unlike Minecraft, which picks swimmable ones.
     */
    public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) { super(mob, speedModifier, interval); }
}
