/*
 * Gives the entity's CursedEnegry as a whole-number string, or an empty string when the entity is
 * null.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CEReturnnumProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounding is half-even with no grouping, so 2.5 gives "2" and 3.5 gives "4".
		return new DecimalFormat("#").format(
				(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry);
	}
}
