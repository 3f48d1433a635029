/*
 * Returns true when the entity's ChantNum lies in the inclusive range 7 to 13, so 7 and 13 pass
 * while 6 and 14 fail. A null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnIfChantingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each bound reads the capability separately. Without the capability, a fresh
		// PlayerVariables supplies ChantNum for both checks.
		if (7 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum <= 13) {
			return true;
		}
		return false;
	}
}
