// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	/** The player's client copy, for the one player who plays on the integrated client; else null. */
	public Player client;
	public final List<String> heard = new ArrayList<>();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public void changeDimension(ServerLevel to) {
		level.entities.remove(this);
		level = to;
		to.entities.add(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}
}
