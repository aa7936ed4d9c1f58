// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
	public Path path;
	public boolean canFloat;

	public Path m_26570_() {
		return path;
	}

	public boolean m_26577_() {
		return path == null || path.m_77392_();
	}

	public void m_26573_() {
		path = null;
	}

	public void m_7008_(boolean canFloat) {
		this.canFloat = canFloat;
	}
}
