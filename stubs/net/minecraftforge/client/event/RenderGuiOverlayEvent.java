// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries only the overlay and graphics; Forge's also carries the window and partial tick.
 */
public class RenderGuiOverlayEvent extends Event {
	private final VanillaGuiOverlay overlay;
	private final GuiGraphics guiGraphics;

	public RenderGuiOverlayEvent(VanillaGuiOverlay overlay, GuiGraphics guiGraphics) {
		this.overlay = overlay;
		this.guiGraphics = guiGraphics;
	}

	public VanillaGuiOverlay getOverlay() {
		return overlay;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public static class Post extends RenderGuiOverlayEvent {
		public Post(VanillaGuiOverlay overlay, GuiGraphics guiGraphics) {
			super(overlay, guiGraphics);
		}
	}
}
