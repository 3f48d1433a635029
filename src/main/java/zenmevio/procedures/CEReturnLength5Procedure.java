/*
 * Tells whether the entity's CursedEnegry, rounded to a whole number, prints as exactly five
 * characters.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CEReturnLength5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Pattern "#" prints no grouping separators, so 10000 gives "10000" and passes; a minus
		// sign counts toward the length.
		return new DecimalFormat("#")
				.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry)
				.length() == 5;
	}
}
