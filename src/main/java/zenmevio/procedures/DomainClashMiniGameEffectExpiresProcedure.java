/*
 * When the mini-game effect ends, clears the clicker's DomainClashButtonToClick to 0 and syncs it;
 * entities without the player capability are left unchanged.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class DomainClashMiniGameEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainClashButtonToClick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
