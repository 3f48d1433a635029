/*
 * Tells whether the entity's CursedEnegry, rounded to a whole number, prints as exactly two
 * characters.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CEReturnLength2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Pattern "#" rounds half-even with no grouping, so -5 gives "-5" and passes, while 99.5
		// gives "100" and fails.
		return new DecimalFormat("#")
				.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry)
				.length() == 2;
	}
}
