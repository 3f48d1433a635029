/*
 * Returns the entity's PerfectBody flag from its player variables, giving false for a null entity
 * and the fresh PlayerVariables default when the capability is absent.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnPerfectBodyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody;
	}
}
