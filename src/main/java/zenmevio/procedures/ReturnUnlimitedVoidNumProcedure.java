/*
 * Returns UnlimitedVoidStunNum from the entity's player-variables capability, or from a fresh
 * PlayerVariables when the capability is absent; a null entity returns 0.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnUnlimitedVoidNumProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).UnlimitedVoidStunNum;
	}
}
