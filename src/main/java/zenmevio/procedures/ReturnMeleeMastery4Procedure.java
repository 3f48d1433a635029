/*
 * Returns true only when the entity's player variables have Menu equal to "Melee" and
 * MeleeMasteryXp of at least 76; a null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnMeleeMastery4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The bound is inclusive, so MeleeMasteryXp 76 passes and 75 fails.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Melee")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp >= 76) {
			return true;
		}
		return false;
	}
}
