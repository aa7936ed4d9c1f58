// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class EntityType<T extends Entity> {
	public static final EntityType<ZombieHorse> f_20502_ = new EntityType<>("zombie_horse", ZombieHorse::new, 1.4f, 1.6f);
	public static final EntityType<Zombie> f_20501_ = new EntityType<>("zombie", Zombie::new, 0.6f, 1.95f);
	public static final EntityType<SkeletonHorse> f_20525_ = new EntityType<>("skeleton_horse", SkeletonHorse::new, 1.4f, 1.6f);
	public static final EntityType<Skeleton> f_20524_ = new EntityType<>("skeleton", Skeleton::new, 0.6f, 1.99f);
	public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("lightning_bolt", LightningBolt::new, 0, 0);
	public static final EntityType<Creeper> CREEPER = new EntityType<>("creeper", Creeper::new, 0.6f, 1.7f);
	public static final EntityType<Villager> VILLAGER = new EntityType<>("villager", Villager::new, 0.6f, 1.95f);
	public static final EntityType<IronGolem> IRON_GOLEM = new EntityType<>("iron_golem", IronGolem::new, 1.4f, 2.7f);
	public static final EntityType<Player> PLAYER = new EntityType<>("player", null, 0.6f, 1.8f);

	final String id;
	private final BiFunction<EntityType<T>, Level, T> factory;
	private final float width, height;

	private EntityType(String id, BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
		this.id = id;
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	public static ResourceLocation m_20613_(EntityType<?> type) {
		return new ResourceLocation("minecraft", type.id);
	}

	/**
	 * PLAYER has a null factory here, so creating one throws NullPointerException, whereas the
	 * game's player type creates nothing and returns null.
	 */
	public T m_20615_(Level level) {
		return factory.apply(this, level);
	}

	public AABB m_20585_(double x, double y, double z) {
		return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}
}
