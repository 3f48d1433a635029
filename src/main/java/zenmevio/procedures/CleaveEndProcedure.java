package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends Cleave (Shrine, slot id 27): clears its persistent flag and counters and starts a 15
 * cooldown.
 */
public class CleaveEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Clearing CleaveBool lets the next CleaveStartProcedure call begin afresh: reset
		// counters, start sound, mastery XP and chant handling.
		entity.getPersistentData().m_128379_("CleaveBool", false);
		entity.getPersistentData().m_128347_("CleaveNum", 0);
		entity.getPersistentData().m_128347_("CleaveNum2", 0);
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
