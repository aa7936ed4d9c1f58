// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

/** The stand-in's own rule: a mob may spawn where the block is air. */
public class SpawnPlacements {
	public static boolean m_217074_(EntityType<?> type, ServerLevel level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return level.m_8055_(pos).m_60795_();
	}
}
