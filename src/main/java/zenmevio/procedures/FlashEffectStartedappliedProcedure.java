/*
 * Resets the flash state when the effect starts: FlashHade is set to 0.0 and FlashBool to false in
 * the player capability, each followed by a sync. Entities without the capability are left
 * unchanged.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class FlashEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = 0.0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlashHade = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlashBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
