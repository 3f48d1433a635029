package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Slots 8 to 11 use fields 15 to 18, or 19 to 22 with the preset on. Slots 1 to 7 use 1 to 7, or 8
 * to 14.
 */
public class ReturnAbilityCoolDown11Procedure {
	/**
	 * True while slot 11 is cooling down: abilitycooldown22 with the preset switch on,
	 * abilitycooldown18 otherwise, the same fields ReturnCoolDownNum11Procedure prints. A null
	 * entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown22 > 0;
		}
		// A count of zero or below reads as ready.
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown18 > 0;
	}
}
