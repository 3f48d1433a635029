/*
 * Switches PresetSwich off for the given entity and syncs its player variables. A null entity, or
 * one without the capability, is left unchanged.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class SetPreset1FalseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean _setval = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PresetSwich = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
