package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnHealth4Procedure {
	/**
	 * Heart 4 of the ten (counted from the left) is drawn in survival mode once health is at
	 * least 35% of max health, that is from half of its own tenth, as the game draws a half heart
	 * (with 20 max health: from 7 health). A null entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The survival check passes only for players, which are living entities, so the -1
		// fallbacks are never reached. Example: 6 of 20 gives 30 and hides this heart.
		if (ReturnSurvivalModeProcedure.execute(entity)
				&& (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 100 >= 35) {
			return true;
		}
		return false;
	}
}
