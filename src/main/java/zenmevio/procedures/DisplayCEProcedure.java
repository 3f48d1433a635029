/*
 * Returns true only when the entity's player variables have Menu "CE". Without the capability, a
 * fresh default PlayerVariables is checked instead.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayCEProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("CE")) {
			return true;
		}
		return false;
	}
}
