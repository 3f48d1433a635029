/*
 * Returns true when the value from m_21223_ divided by the value from m_21233_, as a percentage,
 * is at least 70. Otherwise, and for a null entity, it returns false.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnTakeOffCoatProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, 14 of 20 gives 70, which is not below 70, so the result is true. A
		// non-living entity uses -1 for both values, giving 100 and true.
		if (70 > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 100) {
			return false;
		} else {
			return true;
		}
	}
}
