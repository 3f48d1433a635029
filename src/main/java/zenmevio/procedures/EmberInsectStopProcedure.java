/*
 * Clears the "emberinsect" and "emberinsectchant" flags and zeroes both ember insect counters in
 * persistent data. It then hands the entity to AbilityCooldownSetProcedure with the value 12.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EmberInsectStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("emberinsect", false);
		entity.getPersistentData().m_128379_("emberinsectchant", false);
		entity.getPersistentData().m_128347_("emberinsectNum", 0);
		entity.getPersistentData().m_128347_("emberinsectNum2", 0);
		AbilityCooldownSetProcedure.execute(world, entity, 12);
	}
}
