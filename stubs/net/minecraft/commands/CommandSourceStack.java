// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
	public final MinecraftServer server;

	public CommandSourceStack(MinecraftServer server) {
		this.server = server;
	}
}
