// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.level.pathfinder;

import java.util.List;

/** A path the stand-in never walks: its next node stays the first. */
public class Path {
	private final List<Node> nodes;

	public Path(List<Node> nodes) {
		this.nodes = nodes;
	}

	public boolean m_77392_() {
		return nodes.isEmpty();
	}

	public int m_77399_() {
		return 0;
	}

	public int m_77398_() {
		return nodes.size();
	}

	public Node m_77375_(int index) {
		return nodes.get(index);
	}
}
