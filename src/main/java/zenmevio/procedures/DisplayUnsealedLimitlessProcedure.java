/*
 * Returns true only when the entity's player variables name the technique "Unsealed LimitLess" and
 * the menu "Innate".
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayUnsealedLimitlessProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The match is exact, so the technique "LimitLess" alone does not satisfy this check.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Unsealed LimitLess")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
			return true;
		}
		return false;
	}
}
