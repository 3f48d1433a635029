/*
 * Returns true only when the entity's player variables name the technique "Shrine" and the menu
 * "Innate".
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayShrineProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The match is exact, so a technique such as "Soul Shrine" does not satisfy this check.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Shrine")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
			return true;
		}
		return false;
	}
}
