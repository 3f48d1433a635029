package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends the held Lapse Blue of Unsealed LimitLess (slot id 101). AbilityTicks6Procedure calls this
 * once another ability is selected while TrueLapseBlueBool is set. The ending itself (clearing the
 * flags, firing the eight orbs of a chanted cast held past 34 ticks, removing the caster's flowing
 * Blue and orbs and the cooldown) is SaturnEndProcedure's.
 */
public class TrueLapseBlueEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// TrueLapseBlueStartProcedure also calls this when cursed energy drops below 2. A null
		// entity returns early, so SaturnEndProcedure never receives one from here.
		SaturnEndProcedure.execute(world, x, y, z, entity);
	}
}
