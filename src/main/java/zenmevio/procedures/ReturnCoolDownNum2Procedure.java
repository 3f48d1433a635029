/*
 * Turns one ability slot's cooldown into a display label. PresetSwich chooses the field:
 * abilitycooldown9 when true, abilitycooldown2 when false. A positive value is rounded to a whole
 * number and padded to at least two digits with a leading zero. Zero, a negative value or a null
 * entity gives an empty string, so the label vanishes once the cooldown runs out.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnCoolDownNum2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Every field read repeats the capability lookup; without the capability each read falls
		// back to a new PlayerVariables.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich == true) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown9 > 0) {
				// DecimalFormat("##") rounds to the nearest whole number (half-even) and does not
				// cap integer digits, so 4.0 gives "04", 20.0 stays "20" and 250.0 prints as
				// "250".
				if ((new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown9))
										.length() == 1) {
					return "0" + (new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown9));
				} else {
					return (new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown9));
				}
			} else {
				return "";
			}
		} else {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown2 > 0) {
				// The length test runs after rounding, so 9.6 formats as "10" and gets no extra
				// zero.
				if ((new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown2))
										.length() == 1) {
					return "0" + (new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown2));
				} else {
					return (new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown2));
				}
			} else {
				return "";
			}
		}
	}
}
