// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<?> type, Level level) {
		super(type, level);
	}

	@Override
	protected void registerGoals() {
		// Only two target goals; the game's zombie also targets iron golems and turtles.
		f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, null));
		f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Villager.class, 10, true, false, null));
	}
}
