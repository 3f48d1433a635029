/*
 * Dispatches the ongoing effect of each ability from the AbilityToCast value, running the matching
 * procedure while that ability is selected and a finishing procedure once it is not. The five
 * sections (values 1, 2, 3, 4 and 9) are separate if-blocks in a fixed order, and each one reads
 * the capability again. A procedure called earlier in a run can therefore change what a later
 * section sees. Energy costs are derived from Output and compared with CursedEnegry, and "on"
 * booleans such as MaxBlueBool or HollowPurpleBool let an ability that is already running continue
 * without paying its start cost again.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AbilityTicks2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.ZERO;
		Vec3 localizeddata = Vec3.ZERO;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 1) {
			// Max Blue proceeds only under MaximumOutput and when MaxBlueTurnOff is false;
			// otherwise value 1 does nothing here.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaxBlueTurnOff) {
				// When MaxBlueBool is already set, the effect continues for free. Otherwise
				// starting it costs Output/5+500; for example, Output 1000 gives a cost of 700, so
				// 1000 energy drops to 300 before MaxBlueProcedure runs.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaxBlueBool) {
					MaxBlueProcedure.execute(world, x, y, z, entity);
				} else {
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 5 + 500 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
						{
							double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
									- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 5 + 500));
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CursedEnegry = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						MaxBlueProcedure.execute(world, x, y, z, entity);
					}
				}
			}
		} else {
			// Once AbilityToCast leaves 1, an active Max Blue is ended through
			// MaxBlueEndProcedure.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaxBlueBool) {
				MaxBlueEndProcedure.execute(world, entity);
			}
		}
		// Infinity is on when AbilityToCast is 2 or InfinityToggled is set. When it is off, a
		// pending InfinityToggledCC persistent flag applies a cooldown of 15 and is then cleared,
		// so the cooldown is applied only once.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast != 2
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InfinityToggled) {
			if ((entity.getPersistentData().getBoolean("InfinityToggledCC")
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InfinityToggled)) {
				// The cooldown goes to whichever slot AbilityNumHeld names at this moment; if that
				// slot is outside 1 to 22, the write is skipped.
				AbilityCooldownSetProcedure.execute(world, entity, 15);
				{
					boolean _setval = false;
					entity.getPersistentData().putBoolean("InfinityToggledCC", _setval);
				}
			}
		} else if (4 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
			InfinityProcedureProcedure.execute(world, x, y, z, entity);
		} else {
			// If Infinity is on but energy has fallen below 4, the same one-time cooldown of 15 is
			// applied through the InfinityToggledCC flag.
			if (entity.getPersistentData().getBoolean("InfinityToggledCC")) {
				AbilityCooldownSetProcedure.execute(world, entity, 15);
				{
					boolean _setval = false;
					entity.getPersistentData().putBoolean("InfinityToggledCC", _setval);
				}
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 3) {
			// Reversal Red runs only outside MaximumOutput and needs at least Output/5+10 energy;
			// for example, Output 50 needs 20. No energy is deducted in this method.
			if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 5 + 10 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
				ReversalRedProcedure.execute(world, x, y, z, entity);
			}
		} else {
			// ReversalRedBool is cleared before the explosion is called, so leaving value 3
			// triggers ReversalRedExplosionProcedure only once.
			if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ReversalRedBool) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ReversalRedBool = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ReversalRedExplosionProcedure.execute(world, x, y, z, entity);
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 4) {
			// An already active Hollow Purple continues with no energy check. Starting it needs
			// Output/5+500 energy, but nothing is subtracted here.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).HollowPurpleBool) {
				HollowPurpleProcedure.execute(world, x, y, z, entity);
			} else {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 5 + 500 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
					HollowPurpleProcedure.execute(world, x, y, z, entity);
				}
			}
		} else {
			// When AbilityToCast leaves 4 while HollowPurpleBool is set, the flag is cleared first
			// and the shot is fired once.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).HollowPurpleBool) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HollowPurpleBool = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				HollowPurpleShootProcedure.execute(world, x, y, z, entity);
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 9) {
			// Barrage keeps running while the persistent BarageNum counter is below 40.
			if (!(entity.getPersistentData().getDouble("BarageNum") >= 40)) {
				BarrageProcedure.execute(world, x, y, z, entity);
			}
		} else {
			// After AbilityToCast leaves 9, BarrageEndProcedure runs whenever the persistent
			// BarageBool flag is still set.
			if (entity.getPersistentData().getBoolean("BarageBool")) {
				BarrageEndProcedure.execute(world, entity);
			}
		}
	}
}
