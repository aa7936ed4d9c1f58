// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.server.level;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	/** saved holds the capabilities the level was saved with, or null for a new level. */
	public ServerLevel(MinecraftServer server, ResourceKey<Level> key, CompoundTag saved) {
		super(server, key);
		if (saved != null)
			deserializeCaps(saved);
	}

	public void m_8615_(long time) {
		dayTime = time;
	}

	public List<ServerPlayer> m_6907_() {
		return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast)
				.collect(Collectors.toList());
	}
}
