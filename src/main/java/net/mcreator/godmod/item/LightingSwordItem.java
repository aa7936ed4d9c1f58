/*
 * Declares a sword whose anonymous Tier returns fixed numbers and whose repair ingredient is
 * LIGHTING_ORE. On each hit it hands the struck entity's level and position to
 * LightingSwordLivingEntityIsHitWithToolProcedure.
 */
package net.mcreator.godmod.item;

import net.mcreator.godmod.init.GodModModItems;
import net.mcreator.godmod.procedures.LightingSwordLivingEntityIsHitWithToolProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class LightingSwordItem extends SwordItem {
	public LightingSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(GodModModItems.LIGHTING_ORE));
			}
		}, 3, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
		setRegistryName("lighting_sword");
	}

	@Override
	@SuppressWarnings("deprecation")
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The base handling runs first, and its result is kept so that the procedure call cannot
		// change what the method returns.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The position and level are read from the struck entity, not from sourceentity, so the
		// procedure acts where the target stands.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		Level world = entity.f_19853_;
		LightingSwordLivingEntityIsHitWithToolProcedure.execute(world, x, y, z);
		return retval;
	}
}
