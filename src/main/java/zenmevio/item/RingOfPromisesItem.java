package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Worn in the cursed accessory slot (PlayerVariables.CursedAccessories), like the inventory cursed
 * spirit, so it stacks to 1 with the same rarity.
 */
public class RingOfPromisesItem extends Item {
	public RingOfPromisesItem() {
		// One ring per stack, so each accessory slot holds a single ring.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
