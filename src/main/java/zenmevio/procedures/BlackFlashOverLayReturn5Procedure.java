/*
 * Returns true only when the entity's BlackFlashBool is set and its BlackFlashScreenNum equals 5.
 * A null entity returns false, and a missing capability is read from a fresh PlayerVariables.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class BlackFlashOverLayReturn5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BlackFlashBool
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BlackFlashScreenNum == 5;
	}
}
