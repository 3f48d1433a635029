/*
 * Produces the xp progress text for display, and a null entity gives an empty string.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnXpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// At Level 100 or above the text is "MAX". Below that, both numbers are rounded half-even
		// with no fraction digits, so xp 12.5 of 40 shows "12/40".
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Level >= 100 ? "MAX"
						: new DecimalFormat("#").format(
								(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).xp)
								+ "/" + new DecimalFormat("#").format(
										(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel);
	}
}
