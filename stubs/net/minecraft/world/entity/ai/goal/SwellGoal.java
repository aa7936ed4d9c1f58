// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Creeper;

/** Plain: never starts in the stand-in. */
public class SwellGoal extends Goal {
	public SwellGoal(Creeper creeper) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
