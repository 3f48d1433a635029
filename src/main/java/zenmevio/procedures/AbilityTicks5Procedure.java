package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Per-tick handler for ability ids 75 to 80 (Disaster Flames). When the held ability is
 * deselected, its finishing step fires once, guarded by the ability's state flag.
 */
public class AbilityTicks5Procedure {
	/**
	 * Only the end of ability 75 is handled here; nothing in this handler casts it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// Ability 75 (Ember Insects): stopped once 75 is no longer selected.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast != 75) {
			// Guarded by the emberinsect flag, so the stop runs only while the insects are active.
			if (entity.getPersistentData().m_128471_("emberinsect")) {
				EmberInsectStopProcedure.execute(world, entity);
			}
		}
	}
}
