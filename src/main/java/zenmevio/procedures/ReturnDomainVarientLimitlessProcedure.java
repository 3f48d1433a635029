/*
 * Returns true when the capability's SelectDomainVarient flag is set and Technique is exactly
 * "LimitLess" or "Unsealed LimitLess". A null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnDomainVarientLimitlessProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because && short-circuits, Technique is only compared when SelectDomainVarient is true.
		// The equals check is case-sensitive, so "Limitless" with a lowercase l would not match.
		return (entity
				.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).SelectDomainVarient
				&& (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("LimitLess")
						|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Unsealed LimitLess")));
	}
}
