/*
 * Switches PresetSwich on for the given entity and syncs its player variables, mirroring
 * SetPreset1False. A null entity, or one without the capability, stays as it was.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class SetPreset2TrueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean _setval = true;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PresetSwich = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
