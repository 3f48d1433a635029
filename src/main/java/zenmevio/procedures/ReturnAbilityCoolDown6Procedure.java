package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Slots 1 to 7 use fields 1 to 7, or 8 to 14 with the preset on. Slots 8 to 11 use 15 to 18, or 19
 * to 22.
 */
public class ReturnAbilityCoolDown6Procedure {
	/**
	 * True while slot 6 is cooling down: abilitycooldown13 with the preset switch on,
	 * abilitycooldown6 otherwise, the same fields ReturnCoolDownNum6Procedure prints. A null
	 * entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown13 > 0;
		}
		// A count of zero or below reads as ready.
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown6 > 0;
	}
}
