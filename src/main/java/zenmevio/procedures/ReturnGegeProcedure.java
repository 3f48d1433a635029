/*
 * Reports whether the entity's player variables name "Gege" as the NPC being talked to. A null
 * entity yields false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnGegeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The comparison is exact and case-sensitive, so "gege" or "Gege " would fail.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).NPCTalkingTo.equals("Gege")) {
			return true;
		}
		return false;
	}
}
