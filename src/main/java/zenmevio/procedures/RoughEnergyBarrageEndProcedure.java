/*
 * Resets the three RoughBarage persistent-data entries, then calls AbilityCooldownSetProcedure
 * with 15 for this entity.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RoughEnergyBarrageEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("RoughBarageBool", false);
		entity.getPersistentData().m_128347_("RoughBarageNum", 0);
		entity.getPersistentData().m_128347_("RoughBarageNum2", 0);
		// The world is passed on to the cooldown procedure unchecked.
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
