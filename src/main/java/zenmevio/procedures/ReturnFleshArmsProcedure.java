/*
 * Returns the FleshArms flag from the player-variables capability, read from a fresh default
 * PlayerVariables when the capability is missing. A null entity gives false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnFleshArmsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).FleshArms;
	}
}
