package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Held in the main hand while talking to an NPC (ChatNextLineProcedure checks for it).
 */
public class TomeOfBindingItem extends Item {
	public TomeOfBindingItem() {
		// There are no overrides. Only the item being in the main hand matters.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
