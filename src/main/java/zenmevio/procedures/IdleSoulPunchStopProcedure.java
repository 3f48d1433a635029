/*
 * Clears the IdleSoulPunchStart flag in persistent data, then calls AbilityCooldownSetProcedure
 * with 14; a null entity is ignored.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IdleSoulPunchStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("IdleSoulPunchStart", false);
		AbilityCooldownSetProcedure.execute(world, entity, 14);
	}
}
