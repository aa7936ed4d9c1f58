// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private final Set<WrappedGoal> goals = new LinkedHashSet<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
	}

	/** Stops and drops the entries that hold this goal. */
	public void m_25363_(Goal goal) {
		goals.stream().filter(w -> w.m_26015_() == goal && w.isRunning()).forEach(WrappedGoal::m_8041_);
		goals.removeIf(w -> w.m_26015_() == goal);
	}

	public Set<WrappedGoal> m_148105_() {
		return goals;
	}

	/** One tick: stops goals that cannot continue, starts usable ones, ticks the running ones. */
	public void tick() {
		for (WrappedGoal goal : List.copyOf(goals)) {
			if (goal.isRunning() && !goal.m_8045_())
				goal.m_8041_();
			else if (!goal.isRunning() && goal.m_8036_())
				goal.m_8056_();
			if (goal.isRunning())
				goal.m_8037_();
		}
	}
}
