/*
 * Returns true only when DomainClashButtonToClick is 3. A null entity gives false, and an entity
 * lacking the capability is judged on a default PlayerVariables.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnDomainClashSProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashButtonToClick == 3) {
			return true;
		}
		return false;
	}
}
