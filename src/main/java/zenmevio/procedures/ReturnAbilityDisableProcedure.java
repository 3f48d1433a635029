package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnAbilityDisableProcedure {
	/**
	 * True while the entity has the ABILITY_DISABLE effect, which marks every slot as disabled.
	 * Null and non-living entities give false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// m_21023_ is asked only of a LivingEntity. Any other entity fails the pattern match and
		// gives false.
		return entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ZenmevioModMobEffects.ABILITY_DISABLE.get());
	}
}
