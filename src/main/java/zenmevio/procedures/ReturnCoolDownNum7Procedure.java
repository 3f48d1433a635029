/*
 * Builds the two-character cooldown text for this slot from the player-variables capability.
 * PresetSwich selects abilitycooldown14 when true and abilitycooldown7 when false. Only a positive
 * value produces digits. Zero or a negative value returns an empty string, and the unselected
 * field is never consulted. The capability is fetched anew on each read, with a fresh default
 * PlayerVariables standing in when the entity has none.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnCoolDownNum7Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown14 > 0) {
				// "##" drops any fraction with half-even rounding and sets no digit ceiling. So 3
				// is padded to "03", 15 stays "15" and 150 stays "150".
				if (new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown14)
						.length() == 1) {
					return "0" + new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown14);
				} else {
					return new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown14);
				}
			} else {
				return "";
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown7 > 0) {
			// Identical padding logic for abilitycooldown7 when PresetSwich is false.
			if (new java.text.DecimalFormat("##")
					.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown7)
					.length() == 1) {
				return "0" + new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown7);
			} else {
				return new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown7);
			}
		} else {
			return "";
		}
	}
}
