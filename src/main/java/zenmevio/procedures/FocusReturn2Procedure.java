package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class FocusReturn2Procedure {
	/**
	 * True while the entity holds at least 2 Focus points, so focus pip 2 of 3 is lit. A null entity
	 * gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a fresh PlayerVariables is read in its place.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus >= 2) {
			return true;
		}
		return false;
	}
}
