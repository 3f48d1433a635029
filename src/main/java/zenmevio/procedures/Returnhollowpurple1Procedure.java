/*
 * True only when the capability's hollowpurplenum is exactly 1; a null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class Returnhollowpurple1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).hollowpurplenum == 1) {
			return true;
		}
		return false;
	}
}
