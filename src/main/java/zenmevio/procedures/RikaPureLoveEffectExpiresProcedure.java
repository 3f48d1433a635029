/*
 * Resets RikaAttack to false in the player variables of the m_269323_ result for a tamable entity,
 * then syncs those variables.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class RikaPureLoveEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-tamable entities, or a null m_269323_ result, cause no change.
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) != null) {
			{
				// The value is captured by the lambda below, which runs only if the capability is
				// present.
				boolean _setval = false;
				(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RikaAttack = _setval;
							capability.syncPlayerVariables(entity instanceof TamableAnimal tamEnt
									? tamEnt.m_269323_() : null);
						});
			}
		}
	}
}
