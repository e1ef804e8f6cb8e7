// Stand-in for Minecraft 1.20.1 (not the real class): runs a mob's goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private record Entry(int priority, Goal goal) { }

    private final List<Entry> goals = new ArrayList<>();
    private final List<Entry> running = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        int i = 0;
        while (i < goals.size() && goals.get(i).priority <= priority) i++;
        goals.add(i, new Entry(priority, goal));
    }

    /** Stops goals that cannot continue, starts usable goals whose flags are free or held by a lower priority, ticks the running ones. */
    public void tick() {
        for (Entry e : new ArrayList<>(running)) if (!e.goal.m_8045_()) stop(e);
        for (Entry e : goals) {
            if (running.contains(e)) continue;
            // A running goal of lower priority always gives up its flags here; Minecraft also
            // requires it to be interruptable.
            boolean free = e.goal.flags().stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).priority > e.priority);
            if (free && e.goal.m_8036_()) {
                for (Goal.Flag f : e.goal.flags()) if (locks.containsKey(f)) stop(locks.get(f));
                for (Goal.Flag f : e.goal.flags()) locks.put(f, e);
                running.add(e);
                e.goal.m_8056_();
            }
        }
        for (Entry e : new ArrayList<>(running)) if (running.contains(e)) e.goal.m_8037_();
    }

    private void stop(Entry e) {
        running.remove(e);
        locks.values().removeIf(l -> l == e);
        e.goal.m_8041_();
    }
}
