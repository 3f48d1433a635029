package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Per-tick handler for ability ids 29 to 68. When the held ability is deselected, its finishing
 * step fires once, guarded by the ability's state flag.
 */
public class AbilityTicks4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// Ability 41 (Rough Energy Barrage): the barrage ends once 41 is no longer selected.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast != 41) {
			if (entity.getPersistentData().m_128471_("RoughBarageBool")) {
				RoughEnergyBarrageEndProcedure.execute(world, entity);
			}
		}
		// Ability 62 (Cuts of a Thousand Miles): stopped once 62 is no longer selected.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast != 62) {
			if (entity.getPersistentData().m_128471_("cutsofathousandmilesBool")) {
				CutsofathousandmilesStopProcedure.execute(world, entity);
			}
		}
	}
}
