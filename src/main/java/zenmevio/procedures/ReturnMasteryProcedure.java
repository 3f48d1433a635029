/*
 * Builds a coloured mastery line for the tab that Menu names: "Innate", "Melee", "Weapon" or "CE".
 * Each tab pairs a mastery level with its own XP field, printed as "Mastery:<level> | <xp>/100".
 * Once the level reaches 100, the XP part is replaced by "MAX". Any other Menu value, and a null
 * entity, give an empty string.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnMasteryProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
			// InnateMastery 3 with InnateXPReworked 42.4 gives "Mastery:3 | 42/100". InnateMastery
			// 100 gives "Mastery:100 | MAX", and the XP field is not shown at all.
			return ("\u00A75" + "Mastery:" + new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery) + " | "
					+ (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 100 ? "MAX"
							: new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateXPReworked) + "/" + "100")));
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Melee")) {
			// The Melee tab pairs StrengthMastery with MeleeMasteryXp, so raising melee mastery
			// means updating StrengthMastery.
			return ("\u00A7c" + "Mastery:" + new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).StrengthMastery) + " | "
					+ (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).StrengthMastery >= 100 ? "MAX"
							: new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp) + "/" + "100")));
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Weapon")) {
			// The Weapon tab reads WeaponMastery for the level and WeaponMasteryXp for progress.
			return ("\u00A77" + "Mastery:" + new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMastery) + " | "
					+ (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMastery >= 100 ? "MAX"
							: new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp) + "/" + "100")));
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("CE")) {
			// The CE tab reads CEMastery for the level and CEMasteryXp for progress.
			return ("\u00A7b" + "Mastery:" + new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CEMastery) + " | "
					+ (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CEMastery >= 100 ? "MAX"
							: new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CEMasteryXp) + "/" + "100")));
		}
		// Reached when Menu matches none of the four exact, case-sensitive tab names, which leaves
		// the line blank.
		return "";
	}
}
