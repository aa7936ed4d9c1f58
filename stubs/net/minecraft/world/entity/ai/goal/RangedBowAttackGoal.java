// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Monster;

/** Plain: never starts in the stand-in. */
public class RangedBowAttackGoal<T extends Monster> extends Goal {
	public RangedBowAttackGoal(T mob, double speed, int attackInterval, float attackRadius) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
