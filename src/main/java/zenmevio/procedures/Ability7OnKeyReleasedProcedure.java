/*
 * Handles release of the ability-7 key. While combat mode is on with type 0 or 3 and holdability7
 * is set, it clears holdability7 and the shared holdability flag and resets AbilityToCast to 0,
 * syncing after every write. If holdability7 was never set by the press procedure, nothing
 * changes.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class Ability7OnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Outside combat mode, or with any CombatModeType other than 0 or 3, a release leaves
		// every flag as it is.
		if ((((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 0
				|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 3)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability7) {
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.holdability7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.holdability = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Resetting AbilityToCast to 0 makes AbilityTicks2Procedure take its end branches
				// on its next run, for example ending Max Blue or firing Hollow Purple.
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToCast = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
