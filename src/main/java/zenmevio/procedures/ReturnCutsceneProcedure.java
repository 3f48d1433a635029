/*
 * Returns true only for a living entity for which m_21023_ answers true when given the CUTSCENE
 * mob effect. A null or non-living entity gives false.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnCutsceneProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ZenmevioModMobEffects.CUTSCENE.get()));
	}
}
