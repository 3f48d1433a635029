/*
 * Dispatches one entity's ability tick to the numbered AbilityTicks procedures by the range
 * AbilityToCast falls in: 1–9, 10–28, 29–68, 75–80 or 81–120. Values 69–74 and above 120 reach
 * none of them. AbilityTickPerformanceFix records that an ability was selected on the previous
 * call. When AbilityToCast returns to 0, the flag makes one extra pass through all five
 * sub-procedures so their deselected branches can end running abilities, and the flag is then
 * cleared.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AbilityTicksProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// All work is skipped while no ability is selected, unless the fix flag or SimpleDomainTry
		// is set. For example, AbilityToCast 0 with both flags false does nothing.
		if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 0)
				|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry)) {
			// Each range test rereads the capability, so a sub-procedure that changes
			// AbilityToCast affects which later ones run in the same call.
			if ((1 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 9)
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix
							&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 0)) {
				AbilityTicks2Procedure.execute(world, x, y, z, entity);
			}
			// SimpleDomainTry routes to AbilityTicks3Procedure whatever AbilityToCast holds; it is
			// the only sub-procedure reached that way.
			if ((10 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 28)
					|| (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix
							&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 0)
							|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry)) {
				AbilityTicks3Procedure.execute(world, x, y, z, entity);
			}
			if ((29 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 68)
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix
							&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 0)) {
				AbilityTicks4Procedure.execute(world, x, y, z, entity);
			}
			if ((75 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 80)
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix
							&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 0)) {
				AbilityTicks5Procedure.execute(world, x, y, z, entity);
			}
			// AbilityTicks6Procedure handles 81–120. With the fix flag set and AbilityToCast at 0,
			// none of its ability numbers match, so only its deselected branches run.
			if ((81 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 120)
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix
							&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 0)) {
				AbilityTicks6Procedure.execute(world, x, y, z, entity);
			}
			// The fix flag is updated after the sub-procedures run. A nonzero AbilityToCast arms
			// it so that the first tick back at 0 runs the cleanup pass. For example, 83 on one
			// tick sets it true; at 0 on the next tick all five run, then it becomes false and
			// later ticks at 0 are skipped.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast != 0) {
				{
					final boolean _setval = true;
					// ifPresent writes and syncs only when the capability exists. The orElse
					// default used for the reads above is never written back.
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityTickPerformanceFix = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// This recheck always holds here, since AbilityToCast was just read as 0 with no
				// code in between.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 0) {
					{
						final boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AbilityTickPerformanceFix = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
