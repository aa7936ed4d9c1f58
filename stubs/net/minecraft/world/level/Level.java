// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ExplosionEvent;

/** A level without a server is a client level. Blocks are kept by position; air is not stored. */
public class Level extends CapabilityProvider implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = new ResourceKey<>(new ResourceLocation("the_nether"));

	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, Integer> breakProgress = new HashMap<>();
	public final List<String> sounds = new ArrayList<>();
	public final List<BlockState> drops = new ArrayList<>();
	private final MinecraftServer server;
	private final ResourceKey<Level> key;
	private final GameRules rules = new GameRules();
	protected long dayTime;

	public enum ExplosionInteraction {
		NONE, MOB, TNT
	}

	public Level(MinecraftServer server, ResourceKey<Level> key) {
		this.server = server;
		this.key = key;
		this.f_46443_ = server == null;
		gatherCapabilities(Level.class);
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return key;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
	}

	public void setBlock(BlockPos pos, BlockState state) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
	}

	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			drops.add(state);
		blocks.remove(pos);
		return true;
	}

	public void m_6801_(int breakerId, BlockPos pos, int progress) {
		breakProgress.put(pos, progress);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.location().toString());
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> e.m_20191_().intersects(box) && filter.test(e)).collect(Collectors.toList());
	}

	/**
	 * Adds the entity before posting the join event and returns true even if the event is
	 * cancelled, where the game leaves a cancelled entity out.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return true;
	}

	/** True when no stored block's collision shape meets the box. */
	public boolean m_45772_(AABB box) {
		// Each block counts by its full cube, not its shape, and neither entities nor the world
		// border are checked, unlike the game's.
		return blocks.entrySet().stream()
				.noneMatch(b -> !b.getValue().m_60812_(this, b.getKey()).m_83281_() && box.intersects(new AABB(b.getKey())));
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public GameRules m_46469_() {
		return rules;
	}

	public long m_46468_() {
		return dayTime;
	}

	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	/**
	 * Gathers the breakable blocks within the radius and the other entities within twice it, posts
	 * ExplosionEvent.Detonate, then breaks (unless NONE) and hurts what the lists still hold.
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(source);
		blocks.forEach((pos, state) -> {
			double dx = pos.x() + 0.5 - x, dy = pos.y() + 0.5 - y, dz = pos.z() + 0.5 - z;
			if (state.m_60800_(this, pos) >= 0 && dx * dx + dy * dy + dz * dz <= radius * radius)
				explosion.blocks.add(pos);
		});
		explosion.entities.addAll(m_6443_(Entity.class, new AABB(x, y, z, x, y, z).m_82400_(2 * radius), e -> e != source));
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, explosion));
		// Any interaction but NONE removes the blocks here, without the game's mobGriefing check
		// for MOB.
		if (interaction != ExplosionInteraction.NONE)
			explosion.blocks.forEach(blocks::remove);
		// Each living entity takes a flat 2 * radius, with none of the game's falloff by distance
		// and exposure, and no knockback.
		for (Entity entity : explosion.entities)
			if (entity instanceof LivingEntity living)
				living.hurt(new DamageSource(source), 2 * radius);
		return explosion;
	}
}
