/*
 * Builds the two-character cooldown text for this slot from the player-variables capability. The
 * fields are not consecutive: PresetSwich true reads abilitycooldown19, and false reads
 * abilitycooldown15. A value of zero or less yields an empty string without checking the other
 * field. A null entity also yields an empty string. A missing capability is read through a fresh
 * default PlayerVariables.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnCoolDownNum8Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown19 > 0) {
				// Padding applies only when the formatted text is one character long, for example
				// 8 becomes "08". The text is formatted after half-even rounding with no decimals,
				// so 9.6 yields "10" unpadded.
				if (new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown19)
						.length() == 1) {
					return "0" + new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown19);
				} else {
					return new java.text.DecimalFormat("##")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown19);
				}
			} else {
				return "";
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown15 > 0) {
			// Same padding rule on the non-preset field abilitycooldown15.
			if (new java.text.DecimalFormat("##")
					.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown15)
					.length() == 1) {
				return "0" + new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown15);
			} else {
				return new java.text.DecimalFormat("##")
						.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown15);
			}
		} else {
			return "";
		}
	}
}
