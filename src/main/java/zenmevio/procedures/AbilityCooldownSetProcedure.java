/*
 * Writes a cooldown value into the cooldown field that matches the slot currently held, found
 * through reflection. It does nothing while the world's NoCooldown map variable is set.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.lang.reflect.Field;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AbilityCooldownSetProcedure {
	public static void execute(LevelAccessor world, Entity entity, double cooldown) {
		if (entity == null)
			return;
		if ((ZenmevioModVariables.MapVariables.get(world).NoCooldown))
			return;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
			// The slot is the held ability number truncated to an int, so 7.0 selects
			// abilitycooldown7.
			int slot = (int) cap.AbilityNumHeld;
			// Values outside 1 to 22, including the 0 written by the ability-disable procedure,
			// leave every cooldown untouched.
			if (slot < 1 || slot > 22)
				return;
			try {
				Field f = ZenmevioModVariables.PlayerVariables.class.getDeclaredField("abilitycooldown" + slot);
				f.set(cap, cooldown);
				cap.syncPlayerVariables(entity);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace();
			}
		});
	}
}
