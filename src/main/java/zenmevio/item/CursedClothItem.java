/*
 * A plain rare item whose properties take 16 and that overrides nothing.
 */
package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CursedClothItem extends Item {
	public CursedClothItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE));
	}
}
