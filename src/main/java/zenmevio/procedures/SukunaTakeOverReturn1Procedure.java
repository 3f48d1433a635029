/*
 * Returns true only when the entity's player variables have SukunaTakeOverAnimBool set and
 * SukunaTakeOverAnim equal to 1. Without the capability a default PlayerVariables is read, and a
 * null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class SukunaTakeOverReturn1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).SukunaTakeOverAnimBool)
				&& (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).SukunaTakeOverAnim) == 1));
	}
}
