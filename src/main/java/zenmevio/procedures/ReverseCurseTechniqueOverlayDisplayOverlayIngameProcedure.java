/*
 * Reports true when the capability's RCTNumber is above zero, so zero or negative values give
 * false, as does a null entity.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReverseCurseTechniqueOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber > 0) {
			return true;
		}
		return false;
	}
}
