/*
 * Reads the player's CursedEnegry, falling back to a fresh PlayerVariables if the capability is
 * absent. At 2 or more it sets the IdleSoulPunchStart flag in persistent data; below that it hands
 * off to the stop procedure.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IdleSoulPunchStartProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (2 <= ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry)) {
			if (!entity.getPersistentData().m_128471_("IdleSoulPunchStart")) {
				entity.getPersistentData().m_128379_("IdleSoulPunchStart", true);
			}
		} else {
			IdleSoulPunchStopProcedure.execute(world, entity);
		}
	}
}
