// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
	public void m_24950_(double x, double y, double z, float maxYaw, float maxPitch) {
	}

	public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
	}
}
