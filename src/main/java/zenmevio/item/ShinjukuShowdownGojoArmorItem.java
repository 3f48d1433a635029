/*
 * Defines a four-piece armor set whose abstract constructor builds an anonymous ArmorMaterial
 * inline from four-entry tables indexed by the piece type's ordinal, and passes it to ArmorItem
 * with that type. Only the helmet adds behaviour: its inventory tick calls
 * ShinjukuShowdownGojoArmorHelmetTickEventProcedure with the holder, but only while the ticking
 * stack is the one in the holder's head slot. The other three pieces set nothing but their type.
 */
package zenmevio.item;

import zenmevio.procedures.ShinjukuShowdownGojoArmorHelmetTickEventProcedure;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * The material name carries the mod namespace, so the worn layers are read from
 * zenmevio:textures/models/armor/shinjuku_showdown_gojo_armor_layer_1.png and _layer_2.png.
 */
public abstract class ShinjukuShowdownGojoArmorItem extends ArmorItem {
	public ShinjukuShowdownGojoArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			// The arrays follow the order of ArmorItem.Type: helmet, chestplate, leggings, boots.
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Helmet 275, chestplate 400, leggings 375, boots 325: the array entry times 25.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// A full set totals 2 + 6 + 5 + 2 = 15.
				return new int[]{2, 6, 5, 2}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvents.f_271165_;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "zenmevio:shinjuku_showdown_gojo_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends ShinjukuShowdownGojoArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		/**
		 * Ticks for every stack in the holder's inventory; the procedure runs only while this stack
		 * is the one worn on the head.
		 */
		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			// The base tick runs first, for every copy carried anywhere in the inventory, before
			// the head-slot check.
			super.m_6883_(itemstack, world, entity, slot, selected);
			// The == compares stack objects, not items, so a second helmet sitting in another slot
			// fails the test; entities that are not a LivingEntity never reach the procedure.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_6844_(EquipmentSlot.HEAD) == itemstack)
				ShinjukuShowdownGojoArmorHelmetTickEventProcedure.execute(entity);
		}
	}

	public static class Chestplate extends ShinjukuShowdownGojoArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ShinjukuShowdownGojoArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ShinjukuShowdownGojoArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
