/*
 * Sets the LastEntityHit capability field to an empty string and syncs it; entities lacking the
 * capability are left untouched.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class LastEntityHitEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "";
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LastEntityHit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
