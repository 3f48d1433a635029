/*
 * Returns true only when the entity's player variables name the technique "Star Rage", the menu
 * "Innate", and an HRNum of exactly 1.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayStarRageProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// All three checks must hold, for example HRNum 2 returns false even with the right
		// technique and menu.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Star Rage")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).HRNum == 1) {
			return true;
		}
		return false;
	}
}
