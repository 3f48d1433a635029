/*
 * Sets the entity's CombatModeType player variable to 3 and syncs it; a null entity or one without
 * the capability is left untouched.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class SetCombatBarType3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double value = 3;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CombatModeType = value;
			capability.syncPlayerVariables(entity);
		});
	}
}
