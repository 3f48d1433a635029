/*
 * Reads BindingVowOption2 from the player-variables capability and turns that number into its
 * description through ReturnBindingVowTextProcedure; a null entity gives an empty string.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnBindingVowText2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ReturnBindingVowTextProcedure.execute(
				((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).BindingVowOption2);
	}
}
