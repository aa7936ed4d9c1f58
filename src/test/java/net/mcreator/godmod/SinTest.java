/*
 * Checks how acts feed the overworld score. It covers which kills, attacks, breaks, tramples and
 * placements add how much, and which count for nothing. It also covers the message and sounds at
 * each 25-point line, the cap at 100 that starts permanent night, and saving and reloading. Each
 * test has a fresh server with one connected player, and the score is always read from the
 * overworld store, even for acts in the nether.
 */
package net.mcreator.godmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.level.BlockEvent;

class SinTest {
	private final MinecraftServer server = Host.start();
	private final ServerPlayer player = server.connect("Steve");
	private final Level overworld = Host.overworld(server);
	private final Main.IBadness store = Host.store(server);

	/**
	 * 100 damage from the player stands for a kill.
	 */
	private void kill(LivingEntity victim) {
		victim.hurt(new DamageSource(player), 100);
	}

	private void killVillager() {
		kill(Host.spawn(EntityType.VILLAGER, overworld, 1, 1));
	}

	private void post(BlockEvent event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	private void breakBlock(Block block) {
		post(new BlockEvent.BreakEvent(overworld, BlockPos.f_121853_, block.m_49966_(), player));
	}

	@Test
	void eachSinAddsItsAmount() {
		killVillager();
		assertEquals(5, store.getBadness());
		// A villager kill adds 5. Trampling f_50093_ adds 1 (6), and placing f_50083_ where it
		// stands adds 2 (8). Attacking a villager adds 3 (11) and an iron golem 4 (15). Breaking
		// f_50717_ and f_50718_ adds 10 between them (25), and f_50578_ adds 3 (28).
		BlockPos farm = new BlockPos(3, 0, 3);
		overworld.setBlock(farm, Blocks.f_50093_.m_49966_());
		post(new BlockEvent.FarmlandTrampleEvent(overworld, farm, Blocks.f_50093_.m_49966_(), player));
		assertEquals(6, store.getBadness());
		post(new BlockEvent.EntityPlaceEvent(overworld, farm, Blocks.f_50083_.m_49966_(), player));
		assertEquals(8, store.getBadness());
		MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, Host.spawn(EntityType.VILLAGER, overworld, 2, 2)));
		assertEquals(11, store.getBadness());
		MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, Host.spawn(EntityType.IRON_GOLEM, overworld, 2, 2)));
		assertEquals(15, store.getBadness());
		breakBlock(Blocks.f_50717_);
		breakBlock(Blocks.f_50718_);
		assertEquals(25, store.getBadness());
		breakBlock(Blocks.f_50578_);
		assertEquals(28, store.getBadness());
	}

	@Test
	void monstersPlayersAndOtherBlocksCountForNothing() {
		// None of these count: a zombie kill, a player kill, a stone break, and a trample where
		// the level holds stone even though the event carries f_50093_. Placing stone and
		// attacking a zombie count for nothing as well.
		kill(Host.spawn(EntityType.f_20501_, overworld, 1, 1));
		kill(server.connect("Alex"));
		Block stone = new Block(1.5f, true);
		breakBlock(stone);
		BlockPos pos = new BlockPos(3, 0, 3);
		overworld.setBlock(pos, stone.m_49966_());
		post(new BlockEvent.FarmlandTrampleEvent(overworld, pos, Blocks.f_50093_.m_49966_(), player));
		post(new BlockEvent.EntityPlaceEvent(overworld, pos, stone.m_49966_(), player));
		MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, Host.spawn(EntityType.f_20501_, overworld, 2, 2)));
		assertEquals(0, store.getBadness());
	}

	@Test
	void fiveVillagerKillsTellTheQuarterLineOnceAndEveryoneHearsTheDing() {
		ServerPlayer other = server.connect("Alex");
		// Five kills reach exactly 25. Only the killer is told the line, while both connected
		// players hear godmod:ding.
		for (int i = 0; i < 5; i++)
			killVillager();
		assertEquals(25, store.getBadness());
		assertEquals(List.of("A shadow falls upon the world... Judgment stirs (25%)."), player.told);
		assertTrue(other.told.isEmpty());
		assertEquals(List.of("godmod:ding"), player.heard);
		assertEquals(List.of("godmod:ding"), other.heard);
	}

	@Test
	void oneStepCrossingTwoMilestonesSendsBoth() {
		store.setBadness(22);
		// From 22, one step of 30 ends at 52 and passes both 25 and 50, so the player gets two
		// messages and two dings.
		store.addBadness(30, player, overworld);
		assertEquals(52, store.getBadness());
		assertEquals(2, player.told.size());
		assertEquals(List.of("godmod:ding", "godmod:ding"), player.heard);
	}

	@Test
	void theScoreStopsAtHundredAndStartsPermanentNight() {
		store.setBadness(98);
		// 98 + 5 stops at 100, sets both flags and plays only godmod:trumpets. A later kill leaves
		// the score at 100 and adds no second message.
		killVillager();
		assertEquals(100, store.getBadness());
		assertTrue(store.isPermanentNightActive() && store.hasReachedMaxBadness());
		assertEquals(List.of("godmod:trumpets"), player.heard);
		killVillager();
		assertEquals(100, store.getBadness());
		assertEquals(1, player.told.size());
	}

	@Test
	void everyDimensionFeedsTheOverworldStore() {
		ServerLevel nether = server.m_129880_(Level.NETHER);
		// The nether has no store of its own. A kill there after the player moves in still adds 5
		// to the overworld.
		assertFalse(nether.getCapability(Main.LEVEL_BADNESS_CAPABILITY).isPresent());
		player.changeDimension(nether);
		kill(Host.spawn(EntityType.VILLAGER, nether, 1, 1));
		assertEquals(5, store.getBadness());
	}

	@Test
	void aSavedWorldComesBackWithScoreAndFlagsAndBroadcastsThem() {
		store.setBadness(100);
		// save returns the overworld's capability data, and the second server loads it into its
		// own overworld.
		CompoundTag saved = server.save();
		MinecraftServer reloaded = new MinecraftServer(saved).start();
		Main.IBadness loaded = Host.store(reloaded);
		assertEquals(100, loaded.getBadness());
		assertTrue(loaded.isPermanentNightActive() && loaded.hasReachedMaxBadness());
		Player client = reloaded.connect("Steve").client;
		Main.IBadness copy = client.getCapability(Main.CLIENT_PLAYER_BADNESS_CAPABILITY).orElseThrow();
		// The client copy is set wrong, and one tick restores it. So the reloaded server resends
		// the flags after start, not only at login.
		copy.setHasReachedMaxBadness(false);
		reloaded.tick();
		assertTrue(copy.hasReachedMaxBadness());
	}
}
