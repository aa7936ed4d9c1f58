/*
 * Checks how mobs change when they join a level at a score of 100. Each test has a fresh server, a
 * player placed with m_7678_ at x 10.5, z 0.5, and the overworld store at 100. A mob that joins
 * near a survival player gains new target and attack goals, higher attribute values and floating
 * navigation. A zombie whose path is blocked breaks through the block, and a swelling creeper
 * keeps swelling until its target dies. Goals are driven by ticking the goal selector alone.
 */
package net.mcreator.godmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.godmod.ai.BreakBlocksGoal;
import net.mcreator.godmod.ai.PersistentSwellGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

class MobTest {
	private final MinecraftServer server = Host.start();
	private final Level overworld = Host.overworld(server);
	private final ServerPlayer player = server.connect("Steve");
	private final Main.IBadness store = Host.store(server);
	private final Block stone = new Block(1.5f, true);

	MobTest() {
		player.m_7678_(10.5, 0, 0.5, 0, 0);
		store.setBadness(100);
	}

	private static Set<Goal> goals(GoalSelector selector) {
		return selector.m_148105_().stream().map(WrappedGoal::m_26015_).collect(Collectors.toSet());
	}

	private static boolean has(GoalSelector selector, Class<?> type) {
		return goals(selector).stream().anyMatch(type::isInstance);
	}

	private double value(Mob mob, Attribute attribute) {
		return mob.m_21051_(attribute).m_22135_();
	}

	@Test
	void mobsJoiningAtFullScoreNearASurvivalPlayerAreEmpowered() {
		// Fixes the level's random seed, so whatever the join rolls, such as the equipment checked
		// below, is the same on every run.
		overworld.f_46441_.setSeed(3);
		Zombie zombie = EntityType.f_20501_.m_20615_(overworld);
		// These are the target goals before joining. Afterwards exactly one target goal remains,
		// and it is not one of these, so the join replaced the zombie's own targets.
		Set<Goal> ownTargets = goals(zombie.f_21346_);
		overworld.m_7967_(zombie);
		Set<Goal> targets = goals(zombie.f_21346_);
		assertEquals(1, targets.size());
		assertTrue(targets.iterator().next() instanceof NearestAttackableTargetGoal && !ownTargets.containsAll(targets));
		for (Class<?> type : List.of(MeleeAttackGoal.class, BreakBlocksGoal.class, LeapAtTargetGoal.class))
			assertTrue(has(zombie.f_21345_, type), type.getSimpleName());
		// Each attribute carries exactly one modifier: 32 + 10000 = 10032, and 0.7 × 1.5 = 1.05.
		assertEquals(32 + 10000, value(zombie, Attributes.f_22277_), 1e-9);
		assertEquals(0.7 * 1.5, value(zombie, Attributes.f_22279_), 1e-9);
		assertTrue(zombie.navigation.canFloat);
		assertTrue(Arrays.stream(EquipmentSlot.values()).anyMatch(slot -> !zombie.m_6844_(slot).m_41619_()));

		Skeleton skeleton = EntityType.f_20524_.m_20615_(overworld);
		// The skeleton must lose at least one goal it had before joining. It must also end with a
		// bow attack and no melee attack.
		Set<Goal> ownBow = goals(skeleton.f_21345_);
		overworld.m_7967_(skeleton);
		assertFalse(goals(skeleton.f_21345_).containsAll(ownBow));
		assertTrue(has(skeleton.f_21345_, RangedBowAttackGoal.class) && !has(skeleton.f_21345_, MeleeAttackGoal.class));
		// Host.spawn goes through m_7967_, so the creeper joins like the other mobs. Its SwellGoal
		// is swapped for PersistentSwellGoal, and no melee goal is added.
		Creeper creeper = Host.spawn(EntityType.CREEPER, overworld, 0, 0);
		assertTrue(has(creeper.f_21345_, PersistentSwellGoal.class) && !has(creeper.f_21345_, SwellGoal.class));
		assertFalse(has(creeper.f_21345_, MeleeAttackGoal.class));
	}

	@Test
	void mobsStayAsTheyAreBelowFullScoreOrWithNoSurvivalPlayerNear() {
		// Each case breaks one condition while the rest stay as for an empowered join: a score of
		// 99, a spawn at x 100 far from the player, a creative player, then a spectator player.
		// None of these zombies may gain BreakBlocksGoal.
		store.setBadness(99);
		assertFalse(has(Host.spawn(EntityType.f_20501_, overworld, 0, 0).f_21345_, BreakBlocksGoal.class));
		store.setBadness(100);
		assertFalse(has(Host.spawn(EntityType.f_20501_, overworld, 100, 0).f_21345_, BreakBlocksGoal.class));
		player.creative = true;
		assertFalse(has(Host.spawn(EntityType.f_20501_, overworld, 0, 0).f_21345_, BreakBlocksGoal.class));
		player.creative = false;
		player.spectator = true;
		assertFalse(has(Host.spawn(EntityType.f_20501_, overworld, 0, 0).f_21345_, BreakBlocksGoal.class));
	}

	@Test
	void aSecondJoinKeepsOneModifierOfEach() {
		Zombie zombie = Host.spawn(EntityType.f_20501_, overworld, 0, 0);
		// Posting the join event a second time must leave both values as they were after one join,
		// so the modifiers do not stack.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(zombie, overworld));
		assertEquals(32 + 10000, value(zombie, Attributes.f_22277_), 1e-9);
		assertEquals(0.7 * 1.5, value(zombie, Attributes.f_22279_), 1e-9);
	}

	/** A zombie at 0,0 whose path to the player leads through column x = 1 (or x = 5), z = 0. */
	private Zombie walledOffZombie(Block wall, int wallX) {
		// Both blocks of the column at wallX are set, at y 0 and y 1. The path's first node is
		// that column, so the zombie meets the wall on its first step.
		overworld.setBlock(new BlockPos(wallX, 0, 0), wall.m_49966_());
		overworld.setBlock(new BlockPos(wallX, 1, 0), wall.m_49966_());
		Zombie zombie = Host.spawn(EntityType.f_20501_, overworld, 0.5, 0.5);
		zombie.target = player;
		// The path is set by hand, so the tests do not depend on path finding. Its two nodes are
		// the wall column and the column past it.
		zombie.navigation.path = new Path(List.of(new Node(wallX, 0, 0), new Node(wallX + 1, 0, 0)));
		return zombie;
	}

	/**
	 * Ticks only the goal selector, so nothing but goals runs between checks.
	 */
	private void tick(Mob mob, int times) {
		for (int i = 0; i < times; i++)
			mob.f_21345_.tick();
	}

	@Test
	void aWalledOffZombieBreaksTheWallOverFortyTicksThenRests() {
		Zombie zombie = walledOffZombie(stone, 1);
		BlockPos upper = new BlockPos(1, 1, 0), lower = new BlockPos(1, 0, 0);
		// The upper block breaks first. After 39 ticks it is at stage 9 and still stone; the 40th
		// tick removes it, with no drops and with stone's break sound.
		tick(zombie, 39);
		assertEquals(9, overworld.breakProgress.get(upper));
		assertTrue(overworld.m_8055_(upper).m_60713_(stone));
		tick(zombie, 1);
		assertTrue(overworld.m_8055_(upper).m_60795_());
		assertTrue(overworld.drops.isEmpty());
		assertTrue(overworld.sounds.contains("minecraft:block.stone.break"));
		// After the upper block goes, 11 more ticks leave the lower block untouched, and the 12th
		// starts it at stage 0. The goal therefore rests between blocks.
		tick(zombie, 11);
		assertFalse(overworld.breakProgress.containsKey(lower));
		tick(zombie, 1);
		assertEquals(0, overworld.breakProgress.get(lower));
	}

	@Test
	void bedrockAirShapelessAndFarBlocksAreNoObstruction() {
		// Each wall replaces the previous one at x 1, and none of the three gains break progress.
		// A stone wall at x 5 counts as too far from a zombie at 0.5.
		for (Block wall : List.of(Blocks.f_50752_, Blocks.AIR, Blocks.f_50083_))
			tick(walledOffZombie(wall, 1), 5);
		tick(walledOffZombie(stone, 5), 5);
		assertTrue(overworld.breakProgress.isEmpty());
	}

	@Test
	void aSwellingCreeperKeepsSwellingAtAnyDistanceUntilItsTargetDies() {
		// The creeper starts 3 blocks from the player at 10.5, and one tick sets m_32310_ to 1. It
		// stays at 1 after the player moves 20 blocks further away, and drops to -1 one tick after
		// the player takes 100 damage.
		Creeper creeper = Host.spawn(EntityType.CREEPER, overworld, 7.5, 0.5);
		creeper.target = player;
		tick(creeper, 1);
		assertEquals(1, creeper.m_32310_());
		player.m_7678_(27.5, 0, 0.5, 0, 0);
		tick(creeper, 5);
		assertEquals(1, creeper.m_32310_());
		player.hurt(new DamageSource(null), 100);
		tick(creeper, 1);
		assertEquals(-1, creeper.m_32310_());
	}
}
