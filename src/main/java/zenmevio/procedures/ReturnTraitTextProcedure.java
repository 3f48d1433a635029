/*
 * Builds a formatted description of the entity's trait from four boolean flags in its
 * player-variables capability. The text uses section-sign formatting codes around the names.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnTraitTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The flags are tested in a fixed order: SixEyes, PerfectBody, BlessedByTheSparks,
		// FleshArms. Only the first true flag is described, so an entity with both SixEyes and
		// FleshArms set gets only the Six Eyes text.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).SixEyes) {
			return "\u00a7bSix Eyes\u00a7r: Allows the user to generate \u00a71Cursed Energy\u00a7r faster and reduced cooldowns.";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody) {
			return "\u00a74Perfect Body\u00a7r: Gives the user a perfect body for battle, with extra health and damage and also automatically completes chants.";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).BlessedByTheSparks) {
			return "\u00a7cThe Sparks of Black\u00a7r: Reduces \u00a7cBlack Flash\u00a7r cooldown and blesses the user with a special \u00a7cBlack Flash\u00a7r after landing 4 \u00a7cBlack Flashes\u00a7r.";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).FleshArms) {
			return "\u00a7cFlesh Arms\u00a7r: Gives the user extra damage on all abilities.";
		}
		// Reached when no flag is set, which differs from the empty string returned for a null
		// entity.
		return "No Trait";
	}
}
