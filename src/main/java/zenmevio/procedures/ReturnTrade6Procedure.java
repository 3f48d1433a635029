/*
 * Reads TradeOptionID6 from the entity's player-variables capability, or from a new
 * PlayerVariables if absent; a null entity gives 0.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnTrade6Procedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).TradeOptionID6;
	}
}
