/*
 * Returns 250 when the entity's stored cursed energy colour is exactly "green", and 0 otherwise,
 * including for a null entity.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CursedEnergyColorSwitchProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnergyColour.equals("green")) {
			return 250;
		}
		return 0;
	}
}
