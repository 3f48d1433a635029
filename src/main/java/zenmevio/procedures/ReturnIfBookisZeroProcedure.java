/*
 * Returns true when the entity's GuideBookPage is exactly 0. A null entity gives false, and a
 * missing capability falls back to a fresh PlayerVariables.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnIfBookisZeroProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuideBookPage == 0;
	}
}
