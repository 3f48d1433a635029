/*
 * Builds an axe around an anonymous Tier of constants, created on each construction, and default
 * Item.Properties; its repair ingredient comes from Ingredient.m_151265_() called with no
 * arguments.
 */
package zenmevio.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Same tier values and 1 and -3f arguments as NanamisCleaverItem, the other axe.
 */
public class CrowSorcererAxeItem extends AxeItem {
	public CrowSorcererAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2031;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 8f;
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
		}, 1, -3f, new Item.Properties());
	}
}
