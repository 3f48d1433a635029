/*
 * Returns true only for a living entity that currently has the HONERED_ONE mob effect; a null or
 * non-living entity gives false.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HoneredOneOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) ZenmevioModMobEffects.HONERED_ONE.get());
	}
}
