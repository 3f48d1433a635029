/*
 * Returns true only when the entity's player variables hold the technique "Heavenly Restriction",
 * the menu "Innate" and an HRNum of exactly 1; a null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayHRProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, HRNum 2 fails here but passes the matching two-check.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Heavenly Restriction")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).HRNum == 1) {
			return true;
		}
		return false;
	}
}
