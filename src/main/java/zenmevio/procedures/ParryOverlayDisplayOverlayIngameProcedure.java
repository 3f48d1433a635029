/*
 * Returns true only when the entity is living and currently has the PARRY effect. A null or
 * non-living entity gives false.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ParryOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ZenmevioModMobEffects.PARRY.get()) : false;
	}
}
