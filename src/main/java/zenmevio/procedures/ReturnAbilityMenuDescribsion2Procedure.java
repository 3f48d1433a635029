/*
 * Reads AbilityMenuDescribsion2 from the entity's player-variables capability, or from a new
 * PlayerVariables when the capability is absent; a null entity gives an empty string.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnAbilityMenuDescribsion2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).AbilityMenuDescribsion2;
	}
}
