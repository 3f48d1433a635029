package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class FocusReturn3Procedure {
	/**
	 * True while the entity holds at least 3 Focus points, so focus pip 3 of 3 is lit. A null entity
	 * gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a fresh PlayerVariables is read in its place.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus >= 3) {
			return true;
		}
		return false;
	}
}
