// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class Entity extends CapabilityProvider {
	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	public Level level;
	public double x, y, z;
	private float yRot;
	public Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		gatherCapabilities(Entity.class);
	}

	public Level m_9236_() {
		return level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Component m_7755_() {
		return Component.m_237113_(type.id);
	}

	public int m_19879_() {
		return id;
	}

	/**
	 * Alive here means still being in the level's entity list, which stands in for the game's
	 * removed flag.
	 */
	public boolean m_6084_() {
		return level.entities.contains(this);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_20219_(new Vec3(x, y, z));
		this.yRot = yRot;
	}

	public void m_20219_(Vec3 pos) {
		x = pos.x();
		y = pos.y();
		z = pos.z();
	}

	public float m_146908_() {
		return yRot;
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public AABB m_20191_() {
		return type.m_20585_(x, y, z);
	}

	public double m_20275_(double px, double py, double pz) {
		return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz);
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	/**
	 * Always succeeds and only sets the vehicle; the game can refuse and also adds the rider to
	 * the vehicle's passengers.
	 */
	public boolean m_20329_(Entity vehicle) {
		this.vehicle = vehicle;
		return true;
	}
}
