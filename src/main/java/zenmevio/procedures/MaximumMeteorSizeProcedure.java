/*
 * Gives the maximum meteor size for a tamed entity, based on its owner's MaximumMeteorSize.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class MaximumMeteorSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// With an owner, the result is 0.4 plus the owner's MaximumMeteorSize: a stored 0.6 gives
		// 1.0. An owner without the capability gets a default PlayerVariables value instead. An
		// entity that is not tamed, or has no owner, gets 1, and a null entity gets 0.
		if ((entity instanceof TamableAnimal ? ((TamableAnimal) entity).m_269323_() : null) != null) {
			return (0.4 + (((entity instanceof TamableAnimal ? ((TamableAnimal) entity).m_269323_() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize));
		} else {
			return 1;
		}
	}
}
