// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class Explosion {
	private final Entity exploder;
	public final List<BlockPos> blocks = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();

	public Explosion(Entity exploder) {
		this.exploder = exploder;
	}

	public Entity getExploder() {
		return exploder;
	}
}
