package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends Cleave Rush (Shrine, slot id 30): clears its persistent flag and counters and starts a 15
 * cooldown.
 */
public class CleaveRushEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Clearing CleaveRushBool lets the next CleaveRushStartProcedure call begin afresh, with
		// reset counters, start sound and mastery XP.
		entity.getPersistentData().m_128379_("CleaveRushBool", false);
		entity.getPersistentData().m_128347_("CleaveRushNum", 0);
		entity.getPersistentData().m_128347_("CleaveRushNum2", 0);
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
