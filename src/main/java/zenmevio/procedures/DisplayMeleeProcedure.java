/*
 * Returns true only when the entity's player variables have the menu set to "Melee".
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayMeleeProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An exact, case-sensitive match; unlike the technique checks, no technique is read here.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Melee")) {
			return true;
		}
		return false;
	}
}
