/*
 * Returns true only when the entity's player variables have the menu set to "Innate".
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayInnateProcedure {

	public static boolean execute(Entity entity) {
		// A null entity returns false before any capability lookup.
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
			return true;
		}
		return false;
	}
}
