/*
 * Reports whether CursedEnegry is at or above 30.76 percent of CursedEnegryMax.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CEReturn4Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Turns the ratio into a percentage, so 0.30 gives 30 and fails while 0.31 passes. Without
		// the capability, new PlayerVariables are read.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
				/ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegryMax)
				* 100 >= 30.76) {
			return true;
		}
		return false;
	}
}
