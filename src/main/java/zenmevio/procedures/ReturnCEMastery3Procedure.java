/*
 * True only when the Menu variable equals "CE" and CEMasteryXp is at least 57, so 56 gives false
 * and 57 gives true. Each check fetches the capability again, with a new PlayerVariables when it
 * is missing.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnCEMastery3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).Menu.equals("CE"))
				&& (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).CEMasteryXp >= 57)) {
			return true;
		}
		return false;
	}
}
