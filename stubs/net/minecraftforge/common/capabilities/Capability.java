// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	boolean registered;

	public boolean isRegistered() {
		return registered;
	}
}
