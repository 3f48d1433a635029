/*
 * Clears AbilityToCast and AbilityNumHeld to 0, syncing after each write, so no ability is cast or
 * held while this runs.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class AbilityDisableOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityToCast = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// With AbilityNumHeld at 0, AbilityCooldownSetProcedure skips its write because it
			// rejects slot 0.
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityNumHeld = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
