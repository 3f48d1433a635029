/*
 * Returns true only while Menu is "Innate" and InnateXPReworked is at least 19. An XP of 18 fails
 * and 19 passes. A null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnInnateMastery1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The menu test runs first and && short-circuits, so on any other menu the XP is never
		// read, even when it is above the threshold.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateXPReworked >= 19) {
			return true;
		}
		return false;
	}
}
