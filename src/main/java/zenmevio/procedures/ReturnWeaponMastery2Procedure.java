/*
 * Gates the second weapon-mastery tier. The capability, or a fresh PlayerVariables if absent, must
 * show Menu equal to "Weapon" and WeaponMasteryXp at least 38.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnWeaponMastery2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With Menu "Weapon", XP 38 gives true and 37 gives false; any other Menu gives false
		// whatever the XP.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Weapon")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp >= 38) {
			return true;
		}
		return false;
	}
}
