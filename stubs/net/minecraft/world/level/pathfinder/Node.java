// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public record Node(int x, int y, int z) {
	public BlockPos m_77288_() {
		return new BlockPos(x, y, z);
	}
}
