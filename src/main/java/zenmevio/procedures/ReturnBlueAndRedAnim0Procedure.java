/*
 * True when LapseBlueAnimPos is nonzero; false when it is 0 or the entity is null. A missing
 * capability reads a new PlayerVariables.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnBlueAndRedAnim0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).LapseBlueAnimPos == 0) {
			return false;
		}
		return true;
	}
}
