/*
 * Returns the player's ScreenShake flag; it gives false for a null entity, or when the capability
 * is absent and the default instance is read.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ScreenShakingReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ScreenShake == true) {
			return true;
		}
		return false;
	}
}
