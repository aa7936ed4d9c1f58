/*
 * Shared helpers for the tests. store and clientStore return the two ends of one score: the
 * overworld store on the server, and the copy held by whichever client player is current.
 */
package net.mcreator.godmod;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once, as the host does, and starts a new server for each test. */
final class Host {
	static {
		// Runs on first use of Host, so one test run loads the mod once, however many servers the
		// tests start.
		ModLoader.load(Main.class);
	}

	static MinecraftServer start() {
		return new MinecraftServer(null).start();
	}

	static Level overworld(MinecraftServer server) {
		return server.m_129880_(Level.f_46428_);
	}

	static Main.IBadness store(MinecraftServer server) {
		return overworld(server).getCapability(Main.LEVEL_BADNESS_CAPABILITY).orElseThrow();
	}

	static Main.IBadness clientStore() {
		// Reads the current client player. respawn replaces it, so a copy fetched before a respawn
		// no longer tracks the score.
		return Minecraft.m_91087_().f_91074_.getCapability(Main.CLIENT_PLAYER_BADNESS_CAPABILITY).orElseThrow();
	}

	static <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double z) {
		T entity = type.m_20615_(level);
		entity.m_7678_(x, 0, z, 0, 0);
		// The x and z arguments are applied before m_7967_, so handlers of the join already see
		// where the entity stands. MobTest relies on this for its near and far spawns.
		level.m_7967_(entity);
		return entity;
	}
}
