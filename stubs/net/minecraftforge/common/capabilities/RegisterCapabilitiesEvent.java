// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
		CapabilityManager.get(type.getName()).registered = true;
	}
}
