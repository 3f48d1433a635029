/*
 * Declares four wearable pieces, helmet through boots, that differ only in their ArmorItem.Type;
 * the material values they use come from an anonymous ArmorMaterial built afresh in each
 * constructor call. Both per-type arrays are indexed with type.ordinal(), so their order has to
 * match the enum's constant order or pieces get each other's values.
 */
package zenmevio.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The material name carries the mod namespace, so the worn layers are read from
 * zenmevio:textures/models/armor/blind_fold_armor_layer_1.png and _layer_2.png.
 */
public abstract class BlindFoldArmorItem extends ArmorItem {
	public BlindFoldArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// Passing the anonymous material straight to super means no field in this class holds it.
		super(new ArmorMaterial() {
			// The arrays follow the order of ArmorItem.Type: helmet, chestplate, leggings, boots.
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Worked through the ordinal: leggings (2) give 15 * 25 = 375 and boots (3) give
				// 13 * 25 = 325.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Not multiplied, so the chestplate gets 6 while helmet and boots share 2.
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
				return "zenmevio:blind_fold_armor";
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

	public static class Helmet extends BlindFoldArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends BlindFoldArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends BlindFoldArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends BlindFoldArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
