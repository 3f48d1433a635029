/*
 * Flips the ability slot picked by AbilityNumHeld and syncs the entity's player variables. The
 * slot's fields are looked up by name; the toggle number stores abilityIndex when the slot becomes
 * armed and 0.0 when it becomes disarmed.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.lang.reflect.Field;

import net.minecraft.world.entity.Entity;

public class ToggleAbilityProcedure {
	public static void execute(Entity entity, double abilityIndex) {
		if (entity == null)
			return;
		
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			ZenmevioModVariables.PlayerVariables vars = capability;
			int idx = (int) vars.AbilityNumHeld;
			// Only held numbers 1 to 22 go on, so any other value returns with nothing changed and
			// no sync.
			if (idx < 1 || idx > 22) return;
			try {
				// Slot fields are looked up by name: toggledabilityN / AbilityToggleNumN
				Field toggledField = ZenmevioModVariables.PlayerVariables.class.getDeclaredField("toggledability" + idx);
				Field toggleNumField = ZenmevioModVariables.PlayerVariables.class.getDeclaredField("AbilityToggleNum" + idx);
				boolean currentArmed = (Boolean) toggledField.get(vars);
				boolean newArmed = !currentArmed;
				toggledField.set(vars, newArmed);
				toggleNumField.set(vars, newArmed ? abilityIndex : 0.0);
				vars.syncPlayerVariables(entity);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace();
			}
		});
	}
}
