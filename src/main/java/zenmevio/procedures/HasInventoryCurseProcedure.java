/*
 * Reports whether the CursedAccessories stack holds the inventory cursed spirit item. Entities
 * without the capability are checked against a fresh default PlayerVariables instead.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class HasInventoryCurseProcedure
{
	public static boolean execute(Entity entity)
	{
		if (entity == null)
			return false;
		return ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedAccessories.m_41720_() == ZenmevioModItems.INVENTORY_CURSED_SPIRIT_ITEM
				.get());
	}
}
