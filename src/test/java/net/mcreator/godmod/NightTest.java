/*
 * Checks the permanent night that a score of 100 turns on. The overworld time is held past dusk,
 * undead spawn around the player (some mounted), monster hits on players are quadrupled, and
 * creeper blasts hurt only players and keep blocks. server.tick drives the time: it posts a start
 * event, adds one while f_46140_ is true, then posts an end event.
 */
package net.mcreator.godmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class NightTest {
	private final MinecraftServer server = Host.start();
	private final ServerLevel overworld = server.m_129880_(Level.f_46428_);
	private final ServerPlayer player = server.connect("Steve");
	private final Main.IBadness store = Host.store(server);

	/**
	 * Sets the time, runs one whole server tick and reads the time back. With nothing else acting,
	 * 6000 gives 6001.
	 */
	private long tickFrom(long dayTime) {
		overworld.m_8615_(dayTime);
		server.tick();
		return overworld.m_46468_();
	}

	@Test
	void permanentNightHoldsTheTimeBetweenDusk() {
		store.setBadness(100);
		// 6000 is pushed to 13000, and 15000, inside the night, runs on to 15001. 19000 on the
		// following day comes back to 13000, not 24000 + 13000.
		assertEquals(13000, tickFrom(6000));
		assertEquals(15001, tickFrom(15000));
		assertEquals(13000, tickFrom(24000 + 19000));
	}

	@Test
	void theTimeRunsFreeWithoutNightTheDaylightRuleOrAnEndTick() {
		assertEquals(6001, tickFrom(6000));
		store.setBadness(100);
		overworld.m_8615_(6000);
		// Only the start phase runs here and the time stays at 6000, so the hold is applied on the
		// end tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, overworld));
		assertEquals(6000, overworld.m_46468_());
		// With f_46140_ false the server adds nothing, and the time stays at 6000 rather than
		// being pushed to 13000, even at a score of 100.
		overworld.m_46469_().set(GameRules.f_46140_, false);
		assertEquals(6000, tickFrom(6000));
	}

	@Test
	void zombiesAndSkeletonsSomeMountedSpawnNearThePlayer() {
		Block ground = new Block(1.5f, true);
		// A 40 × 40 floor at y -1 gives spawns somewhere to stand. Seed 7 and 1500 ticks make the
		// outcome repeatable.
		for (int x = -20; x < 20; x++)
			for (int z = -20; z < 20; z++)
				overworld.setBlock(new BlockPos(x, -1, z), ground.m_49966_());
		store.setBadness(100);
		overworld.f_46441_.setSeed(7);
		for (int i = 0; i < 1500; i++)
			server.tick();
		List<Entity> spawned = overworld.entities.stream().filter(e -> e != player).toList();
		assertTrue(spawned.stream().anyMatch(e -> e instanceof Zombie));
		assertTrue(spawned.stream().anyMatch(e -> e instanceof Skeleton));
		assertTrue(spawned.stream().anyMatch(e -> e instanceof Zombie && e.vehicle instanceof ZombieHorse
				|| e instanceof Skeleton && e.vehicle instanceof SkeletonHorse));
		// Every spawn must have m_20280_ to the player under 24 * 24 and stand at y 0, directly on
		// the floor.
		assertTrue(spawned.stream().allMatch(e -> e.m_20280_(player) < 24 * 24 && e.y == 0));
	}

	@Test
	void monsterHitsOnPlayersAreQuadrupledOnlyAtPermanentNight() {
		Zombie zombie = Host.spawn(EntityType.f_20501_, overworld, 1, 1);
		player.hurt(new DamageSource(zombie), 3);
		// Health starts at 20. Before night a zombie's hit of 3 takes 3; at 100 a villager's 3
		// still takes 3 (17 to 14), while a zombie's 3 becomes 12 (14 to 2).
		assertEquals(17, player.health);
		store.setBadness(100);
		player.hurt(new DamageSource(Host.spawn(EntityType.VILLAGER, overworld, 1, 1)), 3);
		assertEquals(14, player.health);
		player.hurt(new DamageSource(zombie), 3);
		assertEquals(2, player.health);
	}

	private Villager blastNextTo(Entity exploder) {
		// A block at 2,0,2, the player at 1.5, 0.5 and a villager at 0.5, 1.5 surround a blast at
		// 0.5, 0, 0.5, with 3 and MOB passed to m_254849_.
		overworld.setBlock(new BlockPos(2, 0, 2), new Block(1.5f, true).m_49966_());
		player.m_7678_(1.5, 0, 0.5, 0, 0);
		Villager villager = Host.spawn(EntityType.VILLAGER, overworld, 0.5, 1.5);
		overworld.m_254849_(exploder, 0.5, 0, 0.5, 3, Level.ExplosionInteraction.MOB);
		return villager;
	}

	@Test
	void creeperBlastsAtPermanentNightHurtOnlyPlayersAndKeepBlocks() {
		store.setBadness(100);
		Villager villager = blastNextTo(Host.spawn(EntityType.CREEPER, overworld, 0.5, 0.5));
		// The villager keeps all 20 health and the one block stays, but the player is hurt.
		assertEquals(20, villager.health);
		assertTrue(player.health < 20);
		assertEquals(1, overworld.blocks.size());
	}

	@Test
	void otherBlastsAndCreepersBeforeNightStillBreakAndHurt() {
		Creeper creeper = Host.spawn(EntityType.CREEPER, overworld, 0.5, 0.5);
		// Before night a creeper's blast hurts the villager and removes the block. At night a
		// blast with a null exploder does the same, since it is not a creeper's.
		assertTrue(blastNextTo(creeper).health < 20);
		assertTrue(overworld.blocks.isEmpty());
		store.setBadness(100);
		assertTrue(blastNextTo(null).health < 20);
		assertTrue(overworld.blocks.isEmpty());
	}
}
