/*
 * Gates the third weapon-mastery tier. The capability, or a fresh PlayerVariables if absent, must
 * show Menu equal to "Weapon" and WeaponMasteryXp at least 57.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnWeaponMastery3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With Menu "Weapon", XP 57 gives true and 56 gives false; any other Menu gives false
		// whatever the XP.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Weapon")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp >= 57) {
			return true;
		}
		return false;
	}
}
