// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState state;

	/** A negative destroy speed makes the block unbreakable; a solid block has a full cube shape. */
	public Block(float destroySpeed, boolean solid) {
		this.state = new BlockState(this, destroySpeed, solid);
	}

	public BlockState m_49966_() {
		return state;
	}
}
