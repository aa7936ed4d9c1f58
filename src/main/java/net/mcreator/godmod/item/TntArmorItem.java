/*
 * Builds four armor items that share one anonymous ArmorMaterial created in the abstract base
 * constructor. Each nested subclass fixes its EquipmentSlot, creative tab and registry name, and
 * returns a texture path from getArmorTexture. The numbers match the lighting armor table for
 * table. Only the repair block (Blocks.f_50077_), the material name and the texture files differ.
 */
package net.mcreator.godmod.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TntArmorItem extends ArmorItem {
	public TntArmorItem(EquipmentSlot slot, Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// The m_20749_ index selects an entry that is multiplied by 15, so index 1 gives
				// 15 * 15 = 225 and index 2 gives 16 * 15 = 240. Any index beyond 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 15;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Uses the same index without scaling, so index 2 gives 5.
				return new int[]{2, 6, 5, 2}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient m_6230_() {
				// The block is wrapped in a fresh ItemStack on every call to form the repair
				// ingredient.
				return Ingredient.m_43927_(new ItemStack(Blocks.f_50077_));
			}

			@Override
			public String m_6082_() {
				return "tnt_armor";
			}

			@Override
			public float m_6651_() {
				return 0;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, slot, properties);
	}

	public static class Helmet extends TntArmorItem {
		public Helmet() {
			// Every piece uses the same CreativeModeTab.f_40757_ tab and registers under its own
			// name once super has built the material.
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("tnt_armor_helmet");
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "godmod:textures/models/armor/tnt_layer_1.png";
		}
	}

	public static class Chestplate extends TntArmorItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("tnt_armor_chestplate");
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "godmod:textures/models/armor/tnt_layer_1.png";
		}
	}

	public static class Leggings extends TntArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("tnt_armor_leggings");
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Only the leggings load tnt_layer_2; the helmet, chestplate and boots all share
			// tnt_layer_1.
			return "godmod:textures/models/armor/tnt_layer_2.png";
		}
	}

	public static class Boots extends TntArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("tnt_armor_boots");
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "godmod:textures/models/armor/tnt_layer_1.png";
		}
	}
}
