// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

/** The side the running code is on: the stand-in's client runs only while it handles a packet. */
public class EffectiveSide {
	public static LogicalSide current = LogicalSide.SERVER;

	public static LogicalSide get() {
		return current;
	}
}
