package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends the held 120% Dismantle (Calamitous Shrine, slot id 95). AbilityTicks6Procedure calls this
 * once another ability is selected while heianDismantleFlowBool or the stop latch is set, and clears
 * the latch afterwards.
 */
public class HeianDismantleFlowEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Clearing the flag lets the next Start call reset both counters and check Flow and Chant
		// again; then 15 goes to AbilityCooldownSetProcedure.
		entity.getPersistentData().m_128379_("heianDismantleFlowBool", false);
		entity.getPersistentData().m_128347_("heianDismantleFlowNum", 0);
		entity.getPersistentData().m_128347_("heianDismantleFlowNum2", 0);
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
