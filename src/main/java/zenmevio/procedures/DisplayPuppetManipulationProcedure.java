/*
 * Returns true only when the entity's player variables name the technique "Puppet Manipulation"
 * and the menu "Innate".
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayPuppetManipulationProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The technique is compared first, so the menu is read only after an exact technique
		// match.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Puppet Manipulation")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
			return true;
		}
		return false;
	}
}
