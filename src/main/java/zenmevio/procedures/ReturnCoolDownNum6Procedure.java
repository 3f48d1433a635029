/*
 * Builds the two-character cooldown text for this slot from the player-variables capability. It
 * shows abilitycooldown13 when PresetSwich is true and abilitycooldown6 when it is false. If the
 * chosen value is zero or below, it returns an empty string and does not try the other field. A
 * null entity gives an empty string. An entity lacking the capability is read through a new
 * default PlayerVariables on every access.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnCoolDownNum6Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown13 > 0) {
				// The length test runs on the rounded text: 4 formats as "4" and returns "04",
				// while 9.6 rounds to "10" and returns as is.
				if (new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown13)
						.length() == 1) {
					return "0" + new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown13);
				} else {
					return new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown13);
				}
			} else {
				return "";
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown6 > 0) {
			// Non-preset path with the same padding rule, applied to abilitycooldown6.
			if (new java.text.DecimalFormat("##")
					.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown6)
					.length() == 1) {
				return "0" + new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown6);
			} else {
				return new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown6);
			}
		} else {
			return "";
		}
	}
}
