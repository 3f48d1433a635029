/*
 * Caps an entity's Level and its four mastery values at 100. It syncs the player variables only
 * when a value was lowered.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class MasteryCapProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			boolean _changed = false;
			// Each value is only lowered, never raised. For example, Level 130 becomes 100 and
			// StrengthMastery 40 stays as it is. One sync then covers all the changes.
			if ((capability.Level) > 100) {
				capability.Level = 100;
				_changed = true;
			}
			if ((capability.CEMastery) > 100) {
				capability.CEMastery = 100;
				_changed = true;
			}
			if ((capability.StrengthMastery) > 100) {
				capability.StrengthMastery = 100;
				_changed = true;
			}
			if ((capability.WeaponMastery) > 100) {
				capability.WeaponMastery = 100;
				_changed = true;
			}
			if ((capability.InnateMastery) > 100) {
				capability.InnateMastery = 100;
				_changed = true;
			}
			if (_changed)
				capability.syncPlayerVariables(entity);
		});
	}
}
