/*
 * Tells whether the entity's CursedEnegry, rounded to a whole number, prints as exactly three
 * characters.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CEReturnLength3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Pattern "#" rounds half-even with no grouping, so 999.7 becomes "1000" and fails; a
		// minus sign counts toward the length.
		return new DecimalFormat("#")
				.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry)
				.length() == 3;
	}
}
