package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Clears the hold started by Ability1OnKeyPressedProcedure, in the form of
 * Ability7OnKeyReleasedProcedure. It only acts while ability 1 is held and combat mode type is 0
 * or 3.
 */
public class Ability1OnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing is cleared unless combat mode is on with type 0 or 3. Turning combat mode off,
		// or changing its type while holding, leaves the flags set. Without the capability the
		// reads see defaults and nothing is written.
		if ((((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 0
				|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 3)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability1) {
			{
				// The order is slot flag, then holdability, then AbilityToCast, each synced
				// separately.
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.holdability1 = _setval;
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
				// AbilityToCast 0 makes the tick procedures take their "not casting" branches.
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToCast = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
