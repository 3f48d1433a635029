/*
 * Counts calls on an entity's player-variables capability and, when the counter reaches 20, lowers
 * by one each of the 22 ability cooldown fields that is above zero. The counter and the cooldowns
 * live in the capability, so they carry over from one call to the next. A sync is sent only when
 * at least one cooldown changed. A null entity, or one without the capability, is left untouched.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CooldowntickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Get the capability instance and execute logic if present
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Set only inside a decrement branch, so a call that only advances the counter never
			// syncs.
			boolean needsSync = false;

			// The 15-tick variant writes this same CooldownTicks field and resets it to the same
			// value of 1, so both procedures advance one shared counter.
			capability.CooldownTicks += 1.0D;
			if (capability.CooldownTicks >= 20.0D) { // Once per second
				// Resetting to 1 rather than 0 shortens later cycles. Starting from 0, the first
				// trigger comes on call 20; after that the counter runs from 1 to 20, so each
				// later trigger comes after 19 calls.
				capability.CooldownTicks = 1.0D;

				// Decrement cooldown 1
				if (capability.abilitycooldown1 > 0.0D) {
					// Steps of 1 behind a > 0 check mean a whole value such as 3 reaches 0 after
					// three triggers and then stays there. A fractional value such as 0.5 ends at
					// -0.5.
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

			// Runs after all 22 checks, so one sync covers every cooldown that changed in this
			// call.
			if (needsSync) {
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
