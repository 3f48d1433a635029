/*
 * Ends a blood meteorite use for an entity whose Flow flag is set. It resets the meteorite count
 * and clears the active flag.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BloodMeteoriteStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
			entity.getPersistentData().putDouble("BloodMeteoriteNum", 0);
			// Reads the flag before it is cleared below, so the cooldown of 12 applies only if a
			// meteorite use was active.
			if (entity.getPersistentData().getBoolean("BloodMeteorite") == true) {
				AbilityCooldownSetProcedure.execute(world, entity, 12);
			}
			entity.getPersistentData().putBoolean("BloodMeteorite", false);
		}
	}
}
