/*
 * Returns true only when DomainClashButtonToClick is 4. Values 1 to 3 are matched by the W, A and
 * S procedures, and null entities give false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnDomainClashDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashButtonToClick == 4) {
			return true;
		}
		return false;
	}
}
