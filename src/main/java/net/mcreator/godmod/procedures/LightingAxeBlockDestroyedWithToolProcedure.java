/*
 * Calls m_254849_ at the given point with the value 4 and TNT interaction, then spawns a lightning
 * bolt there.
 */
package net.mcreator.godmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class LightingAxeBlockDestroyedWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The explosion runs only when the level's f_46443_ flag is false.
		if (world instanceof Level _level && !_level.f_46443_)
			_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.TNT);
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			// The (int) casts truncate toward zero, so x = -2.7 becomes -2. The bolt is placed
			// before m_7967_ adds it to the level.
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((int) x, (int) y, (int) z)));
			entityToSpawn.m_20874_(false);
			_level.m_7967_(entityToSpawn);
		}
	}
}
