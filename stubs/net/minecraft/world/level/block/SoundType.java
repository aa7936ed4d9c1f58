// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType STONE = new SoundType("block.stone.break", "block.stone.hit");

	private final SoundEvent breakSound, hitSound;

	/**
	 * Only break and hit sounds here; Minecraft's also holds volume, pitch, and step, place and
	 * fall sounds.
	 */
	public SoundType(String breakSound, String hitSound) {
		this.breakSound = SoundEvent.m_262824_(new ResourceLocation(breakSound));
		this.hitSound = SoundEvent.m_262824_(new ResourceLocation(hitSound));
	}

	public SoundEvent m_56775_() {
		return breakSound;
	}

	public SoundEvent m_56778_() {
		return hitSound;
	}
}
