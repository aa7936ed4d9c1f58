// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.level.Level;

public class Skeleton extends Monster {
	public Skeleton(EntityType<?> type, Level level) {
		super(type, level);
	}

	@Override
	protected void registerGoals() {
		f_21345_.m_25352_(4, new RangedBowAttackGoal<>(this, 1.0D, 20, 15.0F));
	}
}
