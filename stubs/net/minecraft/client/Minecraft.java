// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;

/** The integrated client: its player is set when the server's first player connects. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public Player f_91074_;
	public final Font f_91062_ = new Font();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}
}
