/*
 * Returns true only when the entity's player variables hold the technique "Heavenly Restriction",
 * the menu "Innate" and an HRNum of exactly 2; a null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayHR2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The checks run left to right and stop at the first false; with no capability, orElse
		// supplies a new PlayerVariables.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Heavenly Restriction")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).HRNum == 2) {
			return true;
		}
		return false;
	}
}
