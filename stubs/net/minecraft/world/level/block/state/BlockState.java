// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final Block block;
	private final float destroySpeed;
	private final boolean solid;

	public BlockState(Block block, float destroySpeed, boolean solid) {
		this.block = block;
		this.destroySpeed = destroySpeed;
		this.solid = solid;
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean m_60795_() {
		return block == Blocks.AIR;
	}

	public float m_60800_(Level level, BlockPos pos) {
		return destroySpeed;
	}

	public VoxelShape m_60812_(Level level, BlockPos pos) {
		return solid ? VoxelShape.BLOCK : VoxelShape.EMPTY;
	}

	public boolean m_60804_(Level level, BlockPos pos) {
		return solid;
	}

	/**
	 * Always stone in this stub, whatever the block; Minecraft answers per block.
	 */
	public SoundType getSoundType(Level level, BlockPos pos, Entity entity) {
		return SoundType.STONE;
	}
}
