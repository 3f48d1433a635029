/*
 * Decides whether the combat-mode type 1 ability overlay is shown for an entity.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MainAbilityOverlayDisplayOverlayIngameType2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns true only when CombatMode is on, the entity has no CUTSCENE effect and
		// CombatModeType is 1. An entity without the capability is checked against a fresh default
		// PlayerVariables instead.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode
				&& !(entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(ZenmevioModMobEffects.CUTSCENE.get())) && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 1) {
			return true;
		}
		return false;
	}
}
