/*
 * Returns true only when the entity's player variables have Technique "Blood Manipulation" and
 * Menu "Innate". An entity without the capability is checked against a fresh default
 * PlayerVariables instead.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayBloodManipulationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Blood Manipulation")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate"))) {
			return true;
		}
		return false;
	}
}
