/*
 * Returns true only when SelectDomainVarient is set and Technique equals "Calamitous Shrine"
 * exactly, with case and spacing as written. A null entity gives false, and Technique is only read
 * when the flag is true.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnDomainVarientProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity
				.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).SelectDomainVarient
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Calamitous Shrine"));
	}
}
