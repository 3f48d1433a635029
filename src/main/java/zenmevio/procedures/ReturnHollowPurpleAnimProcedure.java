/*
 * Returns the entity's HollowPurpleAnim flag. A null entity gives false, and an entity without the
 * capability gets the flag from a fresh PlayerVariables.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnHollowPurpleAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).HollowPurpleAnim;
	}
}
