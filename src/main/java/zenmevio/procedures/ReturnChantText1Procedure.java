/*
 * Builds the first chant line for display: ChantText1 behind a Minecraft formatting code that is
 * gold (§6) when ChantNumber is 1 and white (§f) otherwise, which highlights the selected line.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnChantText1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A null entity gives an empty string; the condition only picks the colour prefix, and the
		// same ChantText1 is read again in whichever branch runs.
		return (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber == 1)
						? ("\u00A76" + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantText1)
						: ("\u00A7f" + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantText1));
	}
}
