/*
 * Returns true only when the entity's player variables name the technique "Vessel" and the menu
 * "Innate".
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayVesselProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each check repeats the capability lookup, and the menu check runs only if the technique
		// matches.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
			return true;
		}
		return false;
	}
}
