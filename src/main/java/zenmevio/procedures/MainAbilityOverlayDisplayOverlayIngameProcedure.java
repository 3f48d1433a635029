/*
 * Decides whether the combat-mode type 0 ability overlay is shown for an entity.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MainAbilityOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns true only when CombatMode is on, the entity has no CUTSCENE effect and
		// CombatModeType is 0. An entity without the capability is checked against a fresh default
		// PlayerVariables instead.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode
				&& !(entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(ZenmevioModMobEffects.CUTSCENE.get())) && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 0) {
			return true;
		}
		return false;
	}
}
