/*
 * Turns one ability slot's cooldown into a display label. PresetSwich chooses the field:
 * abilitycooldown22 when true, abilitycooldown18 when false. A positive value is rounded to a
 * whole number and padded to at least two digits with a leading zero. Zero, a negative value or a
 * null entity gives an empty string, so the label vanishes once the cooldown runs out.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnCoolDownNum11Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Every field read repeats the capability lookup; without the capability each read falls
		// back to a new PlayerVariables.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown22 > 0) {
				// DecimalFormat("##") rounds to the nearest whole number (half-even) and does not
				// cap integer digits, so 7.0 gives "07", 30.0 stays "30" and 150.0 prints as
				// "150".
				if ((new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown22))
										.length() == 1) {
					return "0" + (new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown22));
				} else {
					return (new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown22));
				}
			} else {
				return "";
			}
		} else {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown18 > 0) {
				// The length test runs after rounding, so 9.7 formats as "10" and gets no extra
				// zero.
				if ((new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown18))
										.length() == 1) {
					return "0" + (new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown18));
				} else {
					return (new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown18));
				}
			} else {
				return "";
			}
		}
	}
}
