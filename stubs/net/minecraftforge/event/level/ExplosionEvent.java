// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.event.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
	private final Level level;
	private final Explosion explosion;

	public ExplosionEvent(Level level, Explosion explosion) {
		this.level = level;
		this.explosion = explosion;
	}

	public Level getLevel() {
		return level;
	}

	public Explosion getExplosion() {
		return explosion;
	}

	/** Its lists are the explosion's own: what is left in them is hit. */
	public static class Detonate extends ExplosionEvent {
		public Detonate(Level level, Explosion explosion) {
			super(level, explosion);
		}

		public List<Entity> getAffectedEntities() {
			return getExplosion().entities;
		}

		public List<BlockPos> getAffectedBlocks() {
			return getExplosion().blocks;
		}
	}
}
