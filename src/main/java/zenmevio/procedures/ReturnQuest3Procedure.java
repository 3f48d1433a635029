/*
 * Returns the entity's QuestOption3 value from its player variables, giving 0 for a null entity
 * and the fresh PlayerVariables default when no capability is attached.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnQuest3Procedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption3;
	}
}
