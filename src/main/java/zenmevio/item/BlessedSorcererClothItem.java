/*
 * An item with no behaviour of its own; its constructor only passes 16 to m_41487_ and Rarity.RARE
 * to m_41497_.
 */
package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlessedSorcererClothItem extends Item {
	public BlessedSorcererClothItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE));
	}
}
