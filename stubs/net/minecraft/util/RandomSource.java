// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.util;

import java.util.Random;

/** A seedable random: setSeed fixes the rolls. */
public class RandomSource extends Random {
	public float m_188501_() {
		return nextFloat();
	}

	public int m_188503_(int bound) {
		return nextInt(bound);
	}
}
