// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.level.block;

/**
 * Stub blocks keep only hardness and solidity, unlike Minecraft's.
 */
public class Blocks {
	public static final Block AIR = new Block(0, false);
	public static final Block f_50752_ = new Block(-1, true);
	public static final Block f_50093_ = new Block(0.6f, true);
	public static final Block f_50083_ = new Block(0, false);
	public static final Block f_50717_ = new Block(1.5f, true);
	public static final Block f_50718_ = new Block(1.5f, true);
	public static final Block f_50578_ = new Block(1.5f, true);
}
