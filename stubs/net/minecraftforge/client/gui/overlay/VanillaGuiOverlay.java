// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
	HOTBAR, EXPERIENCE_BAR;

	public ResourceLocation id() {
		return new ResourceLocation("minecraft", name().toLowerCase());
	}
}
