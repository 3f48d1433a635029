/*
 * Routes one input string for an entity and returns whether it counts as handled. When the level's
 * f_46443_ flag is set, MOUSE_UP and MOUSE_DOWN are reported as handled in combat mode type 1 and
 * nothing is changed. When the flag is clear, W, A, S and D go to their procedures while
 * DOMAIN_CLASH_MINI_GAME is active, and the mouse inputs step selectedslottoactivate through 1 to
 * 7.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class InputRouterProcedure {
	/**
	 * Returns false for a null entity or input; any string other than the six recognised ones also
	 * leaves the result false.
	 */
	public static boolean execute(Entity entity, String input) {
		if (entity == null)
			return false;
		if (input == null)
			return false;
		String inputRecived = "";
		boolean CurrentInput = false;
		inputRecived = input;
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// MOUSE_UP and MOUSE_DOWN make the result true only when CombatMode is on and
		// CombatModeType is exactly 1.
		if (entity.m_9236_().f_46443_
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode
				&& 1 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType) {
			if (inputRecived.equals("MOUSE_UP")) {
				CurrentInput = true;
			} else if (inputRecived.equals("MOUSE_DOWN")) {
				CurrentInput = true;
			}
		}
		// The opposite branch to the check above, so each call takes at most one of the two.
		if (!entity.m_9236_().f_46443_) {
			// At most one of W, A, S and D can match, and each is forwarded with the level and
			// position captured at the start.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((ZenmevioModMobEffects.DOMAIN_CLASH_MINI_GAME.get()))) {
				if (inputRecived.equals("W")) {
					WPressedDownProcedure.execute(world, x, y, z, entity);
					CurrentInput = true;
				} else if (inputRecived.equals("A")) {
					APressedDownProcedure.execute(world, x, y, z, entity);
					CurrentInput = true;
				} else if (inputRecived.equals("S")) {
					SPressedDownProcedure.execute(world, x, y, z, entity);
					CurrentInput = true;
				} else if (inputRecived.equals("D")) {
					DPressedDownProcedure.execute(world, x, y, z, entity);
					CurrentInput = true;
				}
			}
			// Mouse inputs here change the slot but leave CurrentInput untouched, so on this side
			// they return false even though the slot moves.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode
					&& 1 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType) {
				// Cycle the selected slot, wrapping around between 1 and 7
				if (inputRecived.equals("MOUSE_DOWN")) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).selectedslottoactivate + 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selectedslottoactivate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The value is read back after the write: 7 + 1 = 8 wraps to 1, and any value
					// already above 7 also lands on 1.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).selectedslottoactivate > 7) {
						double _setval = 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selectedslottoactivate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (inputRecived.equals("MOUSE_UP")) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).selectedslottoactivate - 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selectedslottoactivate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// 1 - 1 = 0 wraps to 7, but a value above 8 only drops by 1 because this side
					// has no upper check, e.g. 10 becomes 9.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).selectedslottoactivate < 1) {
						double _setval = 7;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.selectedslottoactivate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		return CurrentInput;
	}
}
