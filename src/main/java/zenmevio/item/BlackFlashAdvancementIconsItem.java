package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Only an icon for the black flash advancements.
 */
public class BlackFlashAdvancementIconsItem extends Item {
	/**
	 * Adds no behavior beyond the base Item; only its two properties are set.
	 */
	public BlackFlashAdvancementIconsItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
