// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/** An integrated server with an overworld and a nether; its first player plays on the client. */
public class MinecraftServer {
	public final List<ServerPlayer> players = new ArrayList<>();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final Commands commands = new Commands();
	private final CompoundTag saved;

	/** saved is what save() gave before, or null for a new world. */
	public MinecraftServer(CompoundTag saved) {
		this.saved = saved;
	}

	public MinecraftServer start() {
		ServerLifecycleHooks.currentServer = this;
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, saved));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, null));
		levels.values().forEach(level -> MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level)));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
		return this;
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public CommandSourceStack m_129893_() {
		return new CommandSourceStack(this);
	}

	public Commands m_129892_() {
		return commands;
	}

	/** Queues the task for the start of the next tick. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void tick() {
		List<Runnable> queued = new ArrayList<>(tasks);
		tasks.clear();
		queued.forEach(Runnable::run);
		for (ServerLevel level : levels.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
			if (level.m_46469_().m_46207_(GameRules.f_46140_))
				level.m_8615_(level.m_46468_() + 1);
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
		}
	}

	public ServerPlayer connect(String name) {
		ServerPlayer player = new ServerPlayer(levels.get(Level.f_46428_), name);
		if (players.isEmpty())
			newClientPlayer(player);
		players.add(player);
		player.m_9236_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** As after a death or leaving the End: a player on the client gets a new client player. */
	public void respawn(ServerPlayer player) {
		if (player.client != null)
			newClientPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	private static void newClientPlayer(ServerPlayer player) {
		Minecraft.m_91087_().f_91074_ = player.client = new Player(new Level(null, Level.f_46428_), player.m_7755_().getString());
	}

	/** The overworld's saved data: its capabilities. */
	public CompoundTag save() {
		return levels.get(Level.f_46428_).serializeCaps();
	}
}
