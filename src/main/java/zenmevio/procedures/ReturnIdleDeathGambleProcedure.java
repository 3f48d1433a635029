/*
 * Returns true only for a living entity for which m_21023_ answers true with the IDLE_DEATH_GAMBLE
 * mob effect. Null and non-living entities give false.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnIdleDeathGambleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The pattern match binds _livEnt1 only after the instanceof test passes, so m_21023_ is
		// never called on a non-living entity.
		return entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((ZenmevioModMobEffects.IDLE_DEATH_GAMBLE.get()));
	}
}
