/*
 * Reports whether a player is in the "CE" menu with enough mastery: true only when Menu equals
 * "CE" and CEMasteryXp is at least 93, otherwise false, including for a null entity.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnCEMastery5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each read does its own capability lookup, and a missing capability falls back to a new
		// PlayerVariables.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("CE"))
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CEMasteryXp >= 93)) {
			return true;
		}
		return false;
	}
}
