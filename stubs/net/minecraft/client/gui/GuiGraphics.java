// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Keeps what was drawn instead of drawing it. */
public class GuiGraphics {
	public record Text(String text, int x, int y, int color, boolean shadow) {
	}

	public final List<Text> drawn = new ArrayList<>();

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(new Text(text, x, y, color, shadow));
		return x;
	}
}
