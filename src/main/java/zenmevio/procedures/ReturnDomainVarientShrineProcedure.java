/*
 * Returns true when SelectDomainVarient is set and Technique is exactly "Vessel" or "Shrine". A
 * null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnDomainVarientShrineProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The flag is tested first, and && short-circuits, so neither string comparison runs when
		// SelectDomainVarient is false. Each comparison is exact and case-sensitive.
		return (entity
				.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).SelectDomainVarient
				&& ((((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")
						|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Shrine"))));
	}
}
