/*
 * Returns true only when the entity's player variables name the technique "PrivatePureLoveTrain"
 * and the menu "Innate", and false otherwise.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayIdleDeathGambleProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both string checks are exact, case-sensitive equals calls, and the menu check runs only
		// if the technique matches.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("PrivatePureLoveTrain")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
			return true;
		}
		return false;
	}
}
