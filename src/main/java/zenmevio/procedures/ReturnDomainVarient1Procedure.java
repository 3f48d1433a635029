/*
 * Returns true only when the capability's DomainVarientNumber is 0. A null entity gives false, and
 * a missing capability is judged on a fresh default PlayerVariables.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnDomainVarient1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 0) {
			return true;
		}
		return false;
	}
}
