/*
 * Decides whether MaximumOutput applies to the ability slot chosen by the current preset. When
 * MaximumOutput is true, PresetSwich picks the slot: false reads AbilityChantFlow17 and true reads
 * AbilityChantFlow21. The result is true only when that slot holds 4 or 5. Every other case,
 * including a null entity, gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnMaxiumOutput10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput == true) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich == false) {
				// With PresetSwich false and AbilityChantFlow17 at 5, the result is true even if
				// AbilityChantFlow21 is 0, because the other slot is never consulted.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow17 == 4
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow17 == 5) {
					return true;
				}
			} else {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow21 == 4
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow21 == 5) {
					return true;
				}
			}
		}
		// Also reached when the chosen slot holds neither 4 nor 5, since the inner checks have no
		// else branch.
		return false;
	}
}
