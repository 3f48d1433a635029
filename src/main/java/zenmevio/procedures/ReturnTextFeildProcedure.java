/*
 * Returns the entity's overlaytextfieldtext string from its player variables, giving empty for a
 * null entity and the fresh PlayerVariables default when no capability is attached.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnTextFeildProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).overlaytextfieldtext;
	}
}
