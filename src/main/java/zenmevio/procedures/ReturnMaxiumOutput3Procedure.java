/*
 * Returns true only when MaximumOutput is set on the entity's player variables and the counter
 * chosen by PresetSwich is 3, 4 or 5; a null entity or any other state returns false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnMaxiumOutput3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each field read repeats the capability lookup, and a missing capability is replaced by a
		// new PlayerVariables, so its initial values give the answer.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
			// PresetSwich false checks AbilityChantFlow3 and true checks AbilityChantFlow10.
			if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
				// Unlike the other MaximumOutput checks here, value 3 is accepted as well as 4 and
				// 5; for example, AbilityChantFlow3 = 3 returns true and 2 returns false.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow3 == 3
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow3 == 4
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow3 == 5) {
					return true;
				}
			} else {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow10 == 3
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow10 == 4
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow10 == 5) {
					return true;
				}
			}
		}
		return false;
	}
}
