package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ReturnFood9Procedure {
	/**
	 * Food icon 9 of the ten (counted from the right, as the game counts them) is drawn in
	 * survival mode once the food level is at least 17 of 20, where the game draws at least a
	 * half icon. A null entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-player entity reads as food level 0 here, but the survival check has already
		// failed for it, so it never passes.
		if (ReturnSurvivalModeProcedure.execute(entity) && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 17) {
			return true;
		}
		return false;
	}
}
