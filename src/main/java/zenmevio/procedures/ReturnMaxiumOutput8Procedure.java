/*
 * Returns true only when the entity's player variables have MaximumOutput set and the counter
 * picked by PresetSwich holds 4 or 5; a null entity and all other states give false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnMaxiumOutput8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each read re-fetches the capability; if it is absent, orElse builds a new
		// PlayerVariables and its starting values are what get tested.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
			// PresetSwich false reads AbilityChantFlow15 and true reads AbilityChantFlow19; for
			// example, false with AbilityChantFlow15 = 5 returns true.
			if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow15 == 4
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow15 == 5) {
					return true;
				}
			} else {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow19 == 4
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow19 == 5) {
					return true;
				}
			}
		}
		return false;
	}
}
