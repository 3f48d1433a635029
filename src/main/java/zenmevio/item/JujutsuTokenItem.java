package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The currency of the trader (TradeProcedure counts and takes these).
 */
public class JujutsuTokenItem extends Item {
	public JujutsuTokenItem() {
		// Tokens stack to 64 with common rarity, unlike the single-stack rare items.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
