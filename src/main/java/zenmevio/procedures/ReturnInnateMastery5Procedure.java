/*
 * Returns true only while Menu is "Innate" and InnateXPReworked is at least 93. An XP of 92 fails
 * and 93 passes. A null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnInnateMastery5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The menu test runs first, so a high XP on a different menu still returns false.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateXPReworked >= 93) {
			return true;
		}
		return false;
	}
}
