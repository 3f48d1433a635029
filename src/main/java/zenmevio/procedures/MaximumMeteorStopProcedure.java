/*
 * Stops the maximum meteor ability. It clears the persistent flag and both counters, marks
 * MaximumMeteorDone in the capability and syncs it, then starts a 120-tick ability cooldown.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MaximumMeteorStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("maximummeteorbool", false);
		entity.getPersistentData().m_128347_("maximummeteorNum", 0);
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MaximumMeteorDone = true;
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().m_128347_("maximummeteorNum2", 0);
		AbilityCooldownSetProcedure.execute(world, entity, 120);
	}
}
