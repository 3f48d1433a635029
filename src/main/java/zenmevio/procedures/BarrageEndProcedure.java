/*
 * Ends a barrage by clearing the BarageBool flag and resetting the BarageNum and BarageNum2
 * counters to zero. It then calls AbilityCooldownSetProcedure with the value 12.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BarrageEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("BarageBool", false);
		entity.getPersistentData().m_128347_("BarageNum", 0);
		entity.getPersistentData().m_128347_("BarageNum2", 0);

		AbilityCooldownSetProcedure.execute(world, entity, 12);
	}
}
