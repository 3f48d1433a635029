/*
 * Returns true only when the entity's player variables name the technique "LimitLess" and the menu
 * "Innate".
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayLimitLessReturnProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The capability is looked up again for each check, and orElse falls back to a new
		// PlayerVariables when it is absent.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("LimitLess")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
			return true;
		}
		return false;
	}
}
