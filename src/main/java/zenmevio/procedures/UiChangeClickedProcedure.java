/*
 * Flips the entity's OldUI capability flag, syncs the new value, and then calls UIChangeProcedure
 * so the aura texture matches the flag that was just written.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UiChangeClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without the capability this reads false from a default PlayerVariables, but the
		// ifPresent writes below then do nothing, so the flag stays unchanged.
		if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).OldUI)) {
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OldUI = _setval;
					// Each write is synced right away, so the stored flag and its synced copy
					// change together.
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OldUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The call comes after the toggle so UIChangeProcedure reads the new OldUI value.
		UIChangeProcedure.execute(world, entity);
	}
}
