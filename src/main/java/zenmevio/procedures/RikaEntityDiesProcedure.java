/*
 * Clears RikaUUID in the player variables of whatever m_269323_ returns for a tamable entity, then
 * syncs those variables.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class RikaEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not TamableAnimal, or whose m_269323_ result is null, are left
		// untouched.
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) != null) {
			{
				// The value sits in its own local so the lambda can capture it. If the capability
				// is absent, ifPresent skips both the write and the sync.
				String _setval = "";
				(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RikaUUID = _setval;
							capability.syncPlayerVariables(entity instanceof TamableAnimal tamEnt
									? tamEnt.m_269323_() : null);
						});
			}
		}
	}
}
