/*
 * While Chant is set, resets the entity's ChantTickDown to 5 and ChantDamageBoost to 1; Chant
 * itself is left unchanged.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ChantUndoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
			{
				// Each write sits in its own block, so the lambda captures a separate effectively
				// final _setval.
				double _setval = 5;
				// ifPresent does nothing if the entity lacks the capability, and each write syncs
				// the variables on its own.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChantTickDown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChantDamageBoost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
