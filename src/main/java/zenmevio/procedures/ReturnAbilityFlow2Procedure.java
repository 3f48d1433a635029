/*
 * Returns true when Flow is set and the active preset's chant counter is 2 or at least 3.
 * PresetSwich false reads AbilityChantFlow2, and true reads AbilityChantFlow9. A null entity gives
 * false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnAbilityFlow2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow == true) {
			// The preset flag decides which of the two counters is tested, so only one counter
			// counts per call.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich == false) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow2 == 2 || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow2 >= 3) {
					return true;
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow9 == 2
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow9 >= 3) {
				// Example: PresetSwich true with AbilityChantFlow9 at 3 reaches here and returns
				// true.
				return true;
			}
		}
		return false;
	}
}
