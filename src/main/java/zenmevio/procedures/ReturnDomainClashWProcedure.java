/*
 * Returns true only when DomainClashButtonToClick is 1. Any other value, a null entity, or a
 * default PlayerVariables whose value differs gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnDomainClashWProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashButtonToClick == 1) {
			return true;
		}
		return false;
	}
}
