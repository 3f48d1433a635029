package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Chant slot 6 of seven. Slot n reads AbilityChantFlow n, or n+7 when the preset is switched on,
 * so this slot reads 6 or 13.
 */
public class ReturnAbilityChant6Procedure {
	/**
	 * Returns false for a null entity or when Chant is off. A missing capability falls back to a
	 * fresh PlayerVariables.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Chant is checked first. While it is off, no slot value matters, so a slot holding 3
		// still gives false.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant == true) {
			// PresetSwich false checks AbilityChantFlow6; true checks AbilityChantFlow13 instead.
			// Chantable abilities carry 1 (chant), 3 (chant and flow) or 4 (chant, flow and maximum
			// output); 2 and 5 are flow without chant.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich == false) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow6 == 1 || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow6 == 3
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow6 == 4) {
					return true;
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow13 == 1 || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow13 == 3
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow13 == 4) {
				return true;
			}
		}
		// Values 0, 2 and 5, and any other value, end up here as false.
		return false;
	}
}
