/*
 * Reports whether the entity's CursedEnegry is at least 98 percent of its CursedEnegryMax, both
 * read from the player variables capability.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CEReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each field fetches the capability again; an entity without it is measured against a new
		// PlayerVariables instead.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
				/ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegryMax
				* 100) >= 98) {
			return true;
		}
		return false;
	}
}
