/*
 * Reports whether the entity is a living entity currently carrying the murderous intent effect;
 * null or non-living entities give false.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MurderorIntentReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ZenmevioModMobEffects.MURDEROUS_INTENT.get()) : false);
	}
}
