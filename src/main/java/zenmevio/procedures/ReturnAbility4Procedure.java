/*
 * Gives the bound ability number for the active preset: AbilityNum11 when PresetSwich is true,
 * otherwise AbilityNum4, and 0 for a null entity.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnAbility4Procedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Without the capability, a freshly built default PlayerVariables is read, so its initial
		// values decide the result.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum11;
		}
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum4;
	}
}
