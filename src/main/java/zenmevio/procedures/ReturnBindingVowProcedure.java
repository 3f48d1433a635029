/*
 * Labels the Binding Vows entry by the BindingVowsUnlocked flag: plain text when it is set,
 * otherwise formatting codes strike the label through and append a bold Locked.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnBindingVowProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).BindingVowsUnlocked) {
			return "Binding Vows";
		}
		return "\u00a7mBinding Vows\u00a7r |\u00a7l Locked";
	}
}
