/*
 * Reports whether the entity's xp has reached 38 percent of xpMaxLevel; a null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnXpPercentage2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The percentage is xp divided by xpMaxLevel, times 100. Xp equal to xpMaxLevel gives 100,
		// which is true; xp of 0 gives 0, which is false.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).xp
				/ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel * 100 >= 38) {
			return true;
		}
		return false;
	}
}
