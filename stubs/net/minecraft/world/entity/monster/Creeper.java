// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
	private int swellDir = -1;

	public Creeper(EntityType<?> type, Level level) {
		super(type, level);
	}

	@Override
	protected void registerGoals() {
		// Only the swell goal is registered, unlike the game's creeper.
		f_21345_.m_25352_(2, new SwellGoal(this));
	}

	public int m_32310_() {
		return swellDir;
	}

	public void m_32283_(int swellDir) {
		this.swellDir = swellDir;
	}
}
