/*
 * Lowers the LapseBlueFade capability value by 0.05 per call and resets it to zero once it has
 * gone negative, so it can sit below zero for one call: 0.12 becomes 0.07, then 0.02, then −0.03,
 * then 0. Entities without the capability are left unchanged.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class LapseBlueFadeOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (0 > (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).LapseBlueFade) {
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LapseBlueFade = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).LapseBlueFade - 0.05;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LapseBlueFade = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
