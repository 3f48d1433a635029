/*
 * Reports whether CursedEnegry has reached at least 76.9 percent of CursedEnegryMax.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CEReturn10Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Scales the ratio to a percentage, so a ratio of 0.77 gives 77 and passes. Without the
		// capability, it reads a new PlayerVariables.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
				/ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegryMax)
				* 100 >= 76.9) {
			return true;
		}
		return false;
	}
}
