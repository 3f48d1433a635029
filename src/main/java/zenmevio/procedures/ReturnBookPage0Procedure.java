/*
 * True only when GuideBookPage is above 0, so page 0, a negative page and a null entity all give
 * false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnBookPage0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).GuideBookPage > 0) {
			return true;
		}
		return false;
	}
}
