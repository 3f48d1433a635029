/*
 * Runs the same countdown as the 20-tick procedure but triggers at 15. It increments the
 * capability's CooldownTicks counter on every call, and on a trigger it lowers each positive
 * ability cooldown out of the 22 by one. It syncs the capability only when something was
 * decremented. Null entities and entities lacking the capability are ignored.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CooldownticksixeyesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Get the capability instance and execute logic if present
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Becomes true only when some cooldown is actually lowered, so calls between triggers
			// cause no sync.
			boolean needsSync = false;

			// The counter field is shared with the 20-tick procedure, so the interval depends on
			// which procedure is advancing it.
			capability.CooldownTicks += 1.0D;
			if (capability.CooldownTicks >= 15.0D) { // Once every 15 ticks
				// After a reset to 1, the counter needs 14 more calls to reach 15 again. From an
				// initial 0, the first trigger needs 15 calls.
				capability.CooldownTicks = 1.0D;

				// Decrement cooldown 1
				if (capability.abilitycooldown1 > 0.0D) {
					// A cooldown of 6 clears after six triggers. That is about 84 calls here,
					// against about 114 in the 20-tick version, once both are past their first
					// cycle.
					capability.abilitycooldown1 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 2
				if (capability.abilitycooldown2 > 0.0D) {
					capability.abilitycooldown2 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 3
				if (capability.abilitycooldown3 > 0.0D) {
					capability.abilitycooldown3 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 4
				if (capability.abilitycooldown4 > 0.0D) {
					capability.abilitycooldown4 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 5
				if (capability.abilitycooldown5 > 0.0D) {
					capability.abilitycooldown5 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 6
				if (capability.abilitycooldown6 > 0.0D) {
					capability.abilitycooldown6 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 7
				if (capability.abilitycooldown7 > 0.0D) {
					capability.abilitycooldown7 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 8
				if (capability.abilitycooldown8 > 0.0D) {
					capability.abilitycooldown8 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 9
				if (capability.abilitycooldown9 > 0.0D) {
					capability.abilitycooldown9 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 10
				if (capability.abilitycooldown10 > 0.0D) {
					capability.abilitycooldown10 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 11
				if (capability.abilitycooldown11 > 0.0D) {
					capability.abilitycooldown11 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 12
				if (capability.abilitycooldown12 > 0.0D) {
					capability.abilitycooldown12 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 13
				if (capability.abilitycooldown13 > 0.0D) {
					capability.abilitycooldown13 -= 1.0D;
					needsSync = true;
				}

				// Decrement cooldown 14
				if (capability.abilitycooldown14 > 0.0D) {
					capability.abilitycooldown14 -= 1.0D;
					needsSync = true;
				}
				
				// Decrement cooldown 15
				if (capability.abilitycooldown15 > 0.0D) {
					capability.abilitycooldown15 -= 1.0D;
					needsSync = true;
				}
				
				// Decrement cooldown 16
				if (capability.abilitycooldown16 > 0.0D) {
					capability.abilitycooldown16 -= 1.0D;
					needsSync = true;
				}
				
				// Decrement cooldown 17
				if (capability.abilitycooldown17 > 0.0D) {
					capability.abilitycooldown17 -= 1.0D;
					needsSync = true;
				}
				
				// Decrement cooldown 18
				if (capability.abilitycooldown18 > 0.0D) {
					capability.abilitycooldown18 -= 1.0D;
					needsSync = true;
				}
				
				// Decrement cooldown 19
				if (capability.abilitycooldown19 > 0.0D) {
					capability.abilitycooldown19 -= 1.0D;
					needsSync = true;
				}
				
				// Decrement cooldown 20
				if (capability.abilitycooldown20 > 0.0D) {
					capability.abilitycooldown20 -= 1.0D;
					needsSync = true;
				}
				
				// Decrement cooldown 21
				if (capability.abilitycooldown21 > 0.0D) {
					capability.abilitycooldown21 -= 1.0D;
					needsSync = true;
				}
				
				// Decrement cooldown 22
				if (capability.abilitycooldown22 > 0.0D) {
					capability.abilitycooldown22 -= 1.0D;
					needsSync = true;
				}				
			}

			// Placed after every check so that all of this call's changes go out in a single sync.
			if (needsSync) {
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
