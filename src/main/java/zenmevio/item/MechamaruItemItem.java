package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The puppet in item form, dropped when its owner takes the Ultimate Mechamaru back.
 */
public class MechamaruItemItem extends Item {
	public MechamaruItemItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
