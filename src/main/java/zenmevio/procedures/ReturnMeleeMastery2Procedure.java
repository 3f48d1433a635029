/*
 * Returns true only when the entity's player variables have Menu equal to "Melee" and
 * MeleeMasteryXp of at least 38; a null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnMeleeMastery2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The bound is inclusive, so MeleeMasteryXp 38 passes and 37 fails.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Melee")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp >= 38) {
			return true;
		}
		return false;
	}
}
