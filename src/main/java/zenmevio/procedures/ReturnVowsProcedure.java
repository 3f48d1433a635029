/*
 * Formats the capability's Vows value as a label for display; a null entity yields an empty
 * string.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnVowsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "#" pattern prints no fraction digits and rounds half-even, so 3 gives "Vows : 3"
		// and 2.5 gives "Vows : 2".
		return "Vows : "
				+ new DecimalFormat("#")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Vows);
	}
}
