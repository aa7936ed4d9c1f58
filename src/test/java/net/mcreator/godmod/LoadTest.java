/*
 * Checks what loading the mod and starting one server set up: the channel name and the id of its
 * sync message, the level capability, two sound events, and a score of 0 in a new overworld.
 */
package net.mcreator.godmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	@Test
	void loadingWiresTheChannelCapabilitySoundsAndOverworldStore() {
		MinecraftServer server = Host.start();
		assertEquals(new ResourceLocation("godmod", "main"), Main.INSTANCE.name);
		assertEquals(0, Main.INSTANCE.messageId(Main.SyncBadnessPacket.class));
		assertTrue(Main.LEVEL_BADNESS_CAPABILITY.isRegistered());
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("godmod", "ding")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("godmod", "trumpets")));
		// A server started with null saved data begins at 0.
		assertEquals(0, Host.store(server).getBadness());
	}
}
