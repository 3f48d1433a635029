/*
 * Formats the entity's Level as "Level : " followed by the value with no fraction digits, rounded
 * half-even. A Level of 4.6 shows "Level : 5", and a null entity gives "".
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Level : " + new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level));
	}
}
