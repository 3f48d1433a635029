/*
 * Builds a sword whose Tier is an anonymous class of constants created on each construction; its
 * 5f differs from the 8f in CrowSorcererAxeItem's otherwise matching tier, and its repair
 * ingredient comes from Ingredient.m_151265_() with no arguments.
 */
package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Same tier values and 3 and -2.3f arguments as the other swords (HitenItem, DragonBoneItem...).
 */
public class JetBlackBladeItem extends SwordItem {
	public JetBlackBladeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2031;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 22;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.3f, new Item.Properties());
	}
}
