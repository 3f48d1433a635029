/*
 * Returns true when CursedEnegry is at least about 53.83 percent of CursedEnegryMax.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CEReturn7Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Scales the ratio by 100, so a ratio of 0.54 gives 54 and passes, while 0.53 fails. A
		// missing capability falls back to a new PlayerVariables.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
				/ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegryMax)
				* 100 >= 53.830000000000005) {
			return true;
		}
		return false;
	}
}
