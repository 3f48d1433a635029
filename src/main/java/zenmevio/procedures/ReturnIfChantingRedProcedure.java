/*
 * Returns true when the entity's ChantNum lies in the inclusive range 14 to 19. A null entity
 * gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnIfChantingRedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// 2 * 7 evaluates to 14, so this band begins right after the 7 to 13 band of
		// ReturnIfChantingProcedure, and the two bands share no value.
		if (2 * 7 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum <= 19) {
			return true;
		}
		return false;
	}
}
