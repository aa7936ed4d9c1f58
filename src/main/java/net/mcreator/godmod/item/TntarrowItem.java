/*
 * Declares a plain item that stacks to 64, has COMMON rarity and answers 0 from m_8105_ for every
 * stack.
 */
package net.mcreator.godmod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class TntarrowItem extends Item {
	public TntarrowItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}
}
