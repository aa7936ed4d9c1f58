/*
 * Builds four armor items that share one anonymous ArmorMaterial created in the abstract base
 * constructor and passed to ArmorItem together with the slot and properties. Each nested subclass
 * only fixes its EquipmentSlot, puts its Properties on the CreativeModeTab.f_40757_ tab through
 * m_41491_, sets its registry name, and returns a texture path from getArmorTexture. A new
 * material object is built for every item instance, but all of them return the same fixed numbers.
 * The repair Ingredient wraps the LIGHTING_ORE item from GodModModItems and is rebuilt on every
 * call.
 */
package net.mcreator.godmod.item;

import net.mcreator.godmod.init.GodModModItems;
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
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LightingArmorItem extends ArmorItem {
	public LightingArmorItem(EquipmentSlot slot, Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// The slot's m_20749_ index picks one of four entries, which is then multiplied by
				// 15: index 0 gives 13 * 15 = 195 and index 3 gives 11 * 15 = 165. An index
				// outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 15;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Uses the same index into a second table without scaling, so index 1 gives 6 and
				// index 3 gives 2.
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
				// A new ItemStack is made on each call, so the ingredient follows whatever
				// GodModModItems.LIGHTING_ORE holds at that moment.
				return Ingredient.m_43927_(new ItemStack(GodModModItems.LIGHTING_ORE));
			}

			@Override
			public String m_6082_() {
				return "lighting_armor";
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

	public static class Helmet extends LightingArmorItem {
		public Helmet() {
			// The registry name must be set in the constructor, after super returns, so that each
			// piece is registered under its own name.
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("lighting_armor_helmet");
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "godmod:textures/models/armor/lighting_layer_1.png";
		}
	}

	public static class Chestplate extends LightingArmorItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("lighting_armor_chestplate");
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "godmod:textures/models/armor/lighting_layer_1.png";
		}
	}

	public static class Leggings extends LightingArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("lighting_armor_leggings");
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings are the only piece that points at the layer_2 texture; the other three
			// pieces share layer_1.
			return "godmod:textures/models/armor/lighting_layer_2.png";
		}
	}

	public static class Boots extends LightingArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("lighting_armor_boots");
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "godmod:textures/models/armor/lighting_layer_1.png";
		}
	}
}
