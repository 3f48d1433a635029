/*
 * Drives the per-tick start and stop lifecycle of abilities 81, 83, 87, 88, 92, 95, 96, 98, 101,
 * 103 and 111 for one entity. AbilityTicksProcedure calls it when AbilityToCast is in 81–120, or
 * when AbilityTickPerformanceFix is set while AbilityToCast is 0. The second case lets the
 * deselected branches here shut down anything still running. Each block compares the current
 * AbilityToCast with its number. On a match, the ability's start procedure runs, gated by
 * CursedEnegry and a persistent counter; otherwise persistent flags decide whether an end or stop
 * procedure must run. The blocks share the entity's persistent data with those start and stop
 * procedures, run in a fixed order and each reread the capability.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AbilityTicks6Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability or persistent data to read, so nothing in this method
		// runs.
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// Ability 81: while it is selected and CursedEnegry is at least 5, the start procedure
		// runs on each call until soulpunchNum2 reaches 60. If the capability is absent, orElse
		// supplies a fresh PlayerVariables so that these reads still have values.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 81) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 5) {
				// Below the limit the start procedure is called on every tick unless soulpunchstop
				// is set. For example, a counter of 59 calls start, while a counter of 60 takes
				// the else branch.
				if (!(entity.getPersistentData().m_128459_("soulpunchNum2") >= 60)) {
					if (!entity.getPersistentData().m_128471_("soulpunchstop")) {
						SoulpunchStartProcedure.execute(world, x, y, z, entity);
					}
				} else {
					// At or past the limit the stop procedure runs once. Writing soulpunchstop as
					// true afterwards makes this condition false on later ticks. It also blocks
					// the start branch above if the counter falls back under 60 while 81 stays
					// selected.
					if (entity.getPersistentData().m_128471_("soulpunch") && !entity.getPersistentData().m_128471_("soulpunchstop")) {
						SoulpunchStopProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().m_128379_("soulpunchstop", (true));
					}
				}
			}
		} else {
			// Once 81 is deselected, a set stop flag is only cleared here, because stop already
			// ran when the flag was written; clearing it lets the next selection start again.
			// Otherwise an ability still marked active by soulpunch is stopped here.
			if (entity.getPersistentData().m_128471_("soulpunchstop")) {
				entity.getPersistentData().m_128379_("soulpunchstop", (false));
			} else if (entity.getPersistentData().m_128471_("soulpunch")) {
				SoulpunchStopProcedure.execute(world, x, y, z, entity);
			}
		}
		// Ability 83 follows the same pattern as 81, using the severedsoul keys and a limit of 60.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 83) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 5) {
				if (!(entity.getPersistentData().m_128459_("severedsoulNum2") >= 60)) {
					if (!entity.getPersistentData().m_128471_("severedsoulstop")) {
						ServedSoulStartProcedure.execute(world, x, y, z, entity);
					}
				} else {
					if (entity.getPersistentData().m_128471_("severedsoul") && !entity.getPersistentData().m_128471_("severedsoulstop")) {
						ServedSoulStopProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().m_128379_("severedsoulstop", (true));
					}
				}
			}
		} else {
			if (entity.getPersistentData().m_128471_("severedsoulstop")) {
				entity.getPersistentData().m_128379_("severedsoulstop", (false));
			} else if (entity.getPersistentData().m_128471_("severedsoul")) {
				ServedSoulStopProcedure.execute(world, x, y, z, entity);
			}
		}
		// Ability 87 follows the same pattern with a limit of 30 and the BloodMeteorite keys. Its
		// stop procedure takes only world and entity.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 87) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 5) {
				if (!(entity.getPersistentData().m_128459_("BloodMeteoriteNum") >= 30)) {
					if (!entity.getPersistentData().m_128471_("BloodMeteoriteNumStop")) {
						BloodMeteoriteStartProcedure.execute(world, x, y, z, entity);
					}
				} else {
					if (entity.getPersistentData().m_128471_("BloodMeteoriteNum") && !entity.getPersistentData().m_128471_("BloodMeteoriteNumStop")) {
						BloodMeteoriteStopProcedure.execute(world, entity);
						entity.getPersistentData().m_128379_("BloodMeteoriteNumStop", (true));
					}
				}
			}
		} else {
			if (entity.getPersistentData().m_128471_("BloodMeteoriteNumStop")) {
				entity.getPersistentData().m_128379_("BloodMeteoriteNumStop", (false));
			} else if (entity.getPersistentData().m_128471_("BloodMeteoriteNum")) {
				BloodMeteoriteStopProcedure.execute(world, entity);
			}
		}
		// Ability 88 repeats the pattern with a limit of 30 and the SlicingExporisim keys exactly
		// as written here.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 88) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 5) {
				if (!(entity.getPersistentData().m_128459_("SlicingExposrsimNum") >= 30)) {
					if (!entity.getPersistentData().m_128471_("SlicingExporisimNumStop")) {
						SlicingExporsimMaxOutputProcedure.execute(world, x, y, z, entity);
					}
				} else {
					if (entity.getPersistentData().m_128471_("SlicingExporisim") && !entity.getPersistentData().m_128471_("SlicingExporisimNumStop")) {
						SlicingExporsimMaxOutputStopProcedure.execute(world, entity);
						entity.getPersistentData().m_128379_("SlicingExporisimNumStop", (true));
					}
				}
			}
		} else {
			if (entity.getPersistentData().m_128471_("SlicingExporisimNumStop")) {
				entity.getPersistentData().m_128379_("SlicingExporisimNumStop", (false));
			} else if (entity.getPersistentData().m_128471_("SlicingExporisim")) {
				SlicingExporsimMaxOutputStopProcedure.execute(world, entity);
			}
		}
		// Ability 92 repeats the pattern with a limit of 30 and the PiercingBlood keys.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 92) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 5) {
				if (!(entity.getPersistentData().m_128459_("PiercingBloodNum") >= 30)) {
					if (!entity.getPersistentData().m_128471_("PiercingBloodNumStop")) {
						PiercingBloodStartProcedure.execute(world, x, y, z, entity);
					}
				} else {
					if (entity.getPersistentData().m_128471_("PiercingBlood") && !entity.getPersistentData().m_128471_("PiercingBloodNumStop")) {
						PiercingBloodStopProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().m_128379_("PiercingBloodNumStop", (true));
					}
				}
			}
		} else {
			if (entity.getPersistentData().m_128471_("PiercingBloodNumStop")) {
				entity.getPersistentData().m_128379_("PiercingBloodNumStop", (false));
			} else if (entity.getPersistentData().m_128471_("PiercingBlood")) {
				PiercingBloodStopProcedure.execute(world, x, y, z, entity);
			}
		}
		// Ability 95 additionally needs MaximumOutput or Flow. With neither set, nothing in this
		// block runs while 95 stays selected, not even the end procedure.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 95) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow)) {
				// The energy gate here is 20 rather than 5. This block never writes
				// heiandismantleflowstop as true. Reaching 70 on the counter, or dropping below 20
				// energy, clears the flag instead, which reopens the start branch whenever the
				// counter is under 70.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20) {
					if (!(entity.getPersistentData().m_128459_("heianDismantleFlowNum2") >= 70)) {
						if (!entity.getPersistentData().m_128471_("heiandismantleflowstop")) {
							HeianDismantleFlowStartProcedure.execute(world, x, y, z, entity);
						}
					} else {
						entity.getPersistentData().m_128379_("heiandismantleflowstop", (false));
					}
				} else {
					entity.getPersistentData().m_128379_("heiandismantleflowstop", (false));
				}
			}
		} else {
			// On deselection the end procedure runs if the flow is marked active or the stop flag
			// is set. The stop flag is cleared afterwards so that it alone cannot trigger the end
			// again on the next tick.
			if (entity.getPersistentData().m_128471_("heianDismantleFlowBool") || entity.getPersistentData().m_128471_("heiandismantleflowstop")) {
				HeianDismantleFlowEndProcedure.execute(world, x, y, z, entity);
				entity.getPersistentData().m_128379_("heiandismantleflowstop", (false));
			}
		}
		// Ability 96 has the same shape as 95 without the MaximumOutput/Flow gate, with a limit of
		// 70 on heianCleaveNum.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 96) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20) {
				if (!(entity.getPersistentData().m_128459_("heianCleaveNum") >= 70)) {
					if (!entity.getPersistentData().m_128471_("heianeracleavestopbool")) {
						HeianEraCleaveStartProcedure.execute(world, x, y, z, entity);
					}
				} else {
					entity.getPersistentData().m_128379_("heianeracleavestopbool", (false));
				}
			} else {
				entity.getPersistentData().m_128379_("heianeracleavestopbool", (false));
			}
		} else {
			if (entity.getPersistentData().m_128471_("heianCleaveBool") || entity.getPersistentData().m_128471_("heianeracleavestopbool")) {
				HeianEraCleaveEndProcedure.execute(world, entity);
				entity.getPersistentData().m_128379_("heianeracleavestopbool", (false));
			}
		}
		// Ability 98 has the same shape with a longer limit of 240 on heianFugaNum.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 98) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20) {
				if (!(entity.getPersistentData().m_128459_("heianFugaNum") >= 240)) {
					if (!entity.getPersistentData().m_128471_("heianerafugastopbool")) {
						HeianEraFugaStartProcedure.execute(world, x, y, z, entity);
					}
				} else {
					entity.getPersistentData().m_128379_("heianerafugastopbool", (false));
				}
			} else {
				entity.getPersistentData().m_128379_("heianerafugastopbool", (false));
			}
		} else {
			if (entity.getPersistentData().m_128471_("heianFugaBool") || entity.getPersistentData().m_128471_("heianerafugastopbool")) {
				HeianEraFugaEndProcedure.execute(world, x, y, z, entity);
				entity.getPersistentData().m_128379_("heianerafugastopbool", (false));
			}
		}
		// Abilities 101, 103 and 111 have no energy or counter gate here. Their start procedure is
		// called on every tick the ability is selected. Their end or stop procedure runs on each
		// deselected tick while their active flag is set.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 101) {
			TrueLapseBlueStartProcedure.execute(world, x, y, z, entity);
		} else {
			if (entity.getPersistentData().m_128471_("TrueLapseBlueBool")) {
				TrueLapseBlueEndProcedure.execute(world, x, y, z, entity);
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 103) {
			TrueRedStartProcedure.execute(world, x, y, z, entity);
		} else {
			if (entity.getPersistentData().m_128471_("TrueRedBool")) {
				TrueRedEndProcedure.execute(world, x, y, z, entity);
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 111) {
			IdleSoulPunchStartProcedure.execute(world, entity);
		} else {
			if (entity.getPersistentData().m_128471_("IdleSoulPunchStart")) {
				IdleSoulPunchStopProcedure.execute(world, entity);
			}
		}
	}
}
