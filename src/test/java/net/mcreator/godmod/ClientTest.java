/*
 * Checks the client side of the score. A server-side change must reach the client player's copy of
 * the store, and the whole copy is resent at login, on a dimension change and on respawn. The HUD
 * text and fog tint must follow the score in tiers. JUnit builds a new instance for each test
 * method, so every test gets its own server and overworld store.
 */
package net.mcreator.godmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

class ClientTest {
	private final MinecraftServer server = Host.start();
	private final Main.IBadness store = Host.store(server);

	private List<GuiGraphics.Text> hud(VanillaGuiOverlay overlay) {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(overlay, graphics));
		return graphics.drawn;
	}

	/**
	 * Posts a fog event with every channel at 0.5 and returns the factor applied. Red and blue are
	 * only checked against each other, so the factor is read from green: green 0.4 gives 0.4 / 0.5
	 * = 0.8.
	 */
	private float fogFactor() {
		ViewportEvent.ComputeFogColor fog = new ViewportEvent.ComputeFogColor(new Camera(), 0.5f, 0.5f, 0.5f);
		MinecraftForge.EVENT_BUS.post(fog);
		assertEquals(fog.getRed(), fog.getBlue());
		return fog.getGreen() / 0.5f;
	}

	@Test
	void aKillOnTheServerReachesTheClientStore() {
		ServerPlayer player = server.connect("Steve");
		Level overworld = Host.overworld(server);
		Host.spawn(EntityType.VILLAGER, overworld, 1, 1).hurt(new DamageSource(player), 100);
		// One villager kill on the server is worth 5, and the client copy already shows it by the
		// time hurt returns.
		assertEquals(5, Host.clientStore().getBadness());
	}

	@Test
	void loginDimensionChangeAndRespawnSendACopy() {
		store.setBadness(60);
		ServerPlayer player = server.connect("Steve");
		// This copy stays tied to the first client player. The respawn below puts a new client
		// player in place, so later checks fetch the store again.
		Main.IBadness copy = Host.clientStore();
		assertEquals(60, copy.getBadness());
		store.setPermanentNightActive(true); // a flag alone is not broadcast
		player.changeDimension(server.m_129880_(Level.NETHER));
		assertTrue(copy.isPermanentNightActive());
		store.setHasReachedMaxBadness(true);
		server.respawn(player); // as on leaving the End
		assertEquals(60, Host.clientStore().getBadness());
		assertTrue(Host.clientStore().hasReachedMaxBadness());
	}

	@Test
	void theHudShowsTheScoreAfterTheExperienceBar() {
		server.connect("Steve");
		store.setBadness(60);
		// The overlay draws only after the experience bar, at 10,10 with a shadow, in the colour
		// of the tier from 50.
		assertEquals(List.of(new GuiGraphics.Text("World's Sin: 60%", 10, 10, 0xFFAA00, true)), hud(VanillaGuiOverlay.EXPERIENCE_BAR));
		assertTrue(hud(VanillaGuiOverlay.HOTBAR).isEmpty());
	}

	@Test
	void theFogDarkensWithTheScore() {
		server.connect("Steve");
		store.setBadness(60);
		// Score 60 is in the tier from 50, so the fog is scaled to 0.8.
		assertEquals(0.8f, fogFactor(), 1e-6);
	}

	@Test
	void eachTierEdgeSetsTheHudColourAndFogFactor() {
		server.connect("Steve");
		// Each row is a tier edge: the score, the HUD colour, and the fog factor in percent. For
		// example, 49 is the last score of the tier that starts at 25, and 50 is the first of the
		// next.
		int[][] tiers = { { 24, 0xFFFFFF, 100 }, { 25, 0xFFFF55, 90 }, { 49, 0xFFFF55, 90 }, { 50, 0xFFAA00, 80 },
				{ 75, 0xFF5555, 60 }, { 100, 0xFF0000, 40 } };
		for (int[] tier : tiers) {
			store.setBadness(tier[0]);
			assertEquals(tier[1], hud(VanillaGuiOverlay.EXPERIENCE_BAR).get(0).color(), "score " + tier[0]);
			assertEquals(tier[2] / 100f, fogFactor(), 1e-6, "score " + tier[0]);
		}
	}

	@Test
	void aPacketWithNoClientPlayerChangesNothing() {
		server.connect("Steve");
		// The client player is cleared before the change to 30 is sent. Handling that update must
		// not fail, and with no client player the overlay draws nothing.
		Minecraft.m_91087_().f_91074_ = null;
		store.setBadness(30);
		assertTrue(hud(VanillaGuiOverlay.EXPERIENCE_BAR).isEmpty());
	}
}
