/*
 * Tells whether the entity's CursedEnegry, rounded to a whole number, prints as exactly one
 * character.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CEReturnLength1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Pattern "#" rounds half-even with no grouping, so 9.6 gives "10" and the result is
		// false; a minus sign also counts toward the length.
		return new DecimalFormat("#")
				.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry)
				.length() == 1;
	}
}
