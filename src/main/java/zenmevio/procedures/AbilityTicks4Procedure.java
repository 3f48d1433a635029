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
	/**
	 * Each block checks AbilityToCast on its own and none returns early.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// Ability 29 (Divine Flame, held): drawn each tick while held with at least 20 cursed
		// energy, for up to 240 ticks, and released once 29 is no longer selected. A Vessel casts
		// it only once taken over, as in ShirneAbilites.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 29
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver
						|| !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel"))) {
			// With 29 still selected but under 20 cursed energy, or with DivineFlameNum at 240,
			// nothing fires and the flame is not released either.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20
					&& !(entity.getPersistentData().m_128459_("DivineFlameNum") >= 240)) {
				DivineFlameStartProcedure.execute(world, x, y, z, entity);
			}
		} else if (entity.getPersistentData().m_128471_("DivineFlameBool")) {
			DivineFlameEndProcedure.execute(world, x, y, z, entity);
		}
		// Ability 30 (Cleave Rush, held): rushes each tick while held with at least 20 cursed
		// energy, for up to 70 ticks, and ends once 30 is no longer selected.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 30) {
			// As with Cleave, running out of energy or reaching 70 only pauses the rush;
			// CleaveRushEnd runs only after 30 is deselected.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20
					&& !(entity.getPersistentData().m_128459_("CleaveRushNum") >= 70)) {
				CleaveRushStartProcedure.execute(world, x, y, z, entity);
			}
		} else if (entity.getPersistentData().m_128471_("CleaveRushBool")) {
			CleaveRushEndProcedure.execute(world, entity);
		}
		// Ability 41 (Rough Energy Barrage): the barrage ends once 41 is no longer selected.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast != 41) {
			// This handler only ends the barrage; nothing in it starts one.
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
