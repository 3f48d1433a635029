/*
 * Ends the slicing ability early, but only while the entity's MaximumOutput variable is set. It
 * clears the ability's flag and counter, then starts a 12 cooldown through
 * AbilityCooldownSetProcedure.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SlicingExporsimMaxOutputStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability reads a default instance here.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
			entity.getPersistentData().putBoolean("SlicingExporisim", false);
			entity.getPersistentData().putDouble("SlicingExposrsimNum", 0);
			AbilityCooldownSetProcedure.execute(world, entity, 12);
		}
	}
}
