/*
 * Returns MenuAbilitySlotId1 from the entity's player-variables capability as a double, reading a
 * new PlayerVariables when it is absent; a null entity gives 0.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnAbilitySlotMenu1Procedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).MenuAbilitySlotId1;
	}
}
