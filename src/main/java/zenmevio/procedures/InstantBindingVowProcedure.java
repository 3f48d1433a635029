/*
 * When CurrentBindingVow equals 5, clears the three vow options and the current vow, cuts
 * InnateMastery to a quarter rounded to a whole number, runs three reset procedures and finally
 * sets RerollCustomCT. Every field write syncs on its own.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class InstantBindingVowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the exact value 5 triggers this; any other value leaves the entity untouched.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CurrentBindingVow == 5) {
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowOption3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowOption2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowOption1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Zeroing CurrentBindingVow means a repeat call does nothing until the vow is
					// set to 5 again.
					capability.CurrentBindingVow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Math.round rounds halves upward and returns a long stored here as a double: 10
				// gives 2.5 then 3, 6 gives 1.5 then 2, and 0 stays 0.
				double _setval = Math.round((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery / 4.0);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// These calls run after all fields above are written and synced, in this order.
			SetTechniqueProcedure.execute(entity);
			ResetAbiltiesProcedure.execute(world, x, y, z, entity);
			ResetAllKeybindsProcedure.execute(entity);
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RerollCustomCT = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
