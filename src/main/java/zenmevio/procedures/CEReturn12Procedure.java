/*
 * Returns true when CursedEnegry is at least 92.28 percent of CursedEnegryMax.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CEReturn12Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Turns the ratio into a percentage, so 0.92 gives 92 and fails while 0.93 passes. Without
		// the capability, a new PlayerVariables is read.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
				/ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegryMax)
				* 100 >= 92.28) {
			return true;
		}
		return false;
	}
}
