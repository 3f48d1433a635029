/*
 * Toggles the player's QuickUseBar flag: true is written back as false and false as true, each
 * followed by a sync. A null entity does nothing; without the capability the read sees a fresh
 * PlayerVariables and the write is skipped.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class PressedQuickAbilityUseBarProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuickUseBar) {
			boolean QuickUseBar = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuickUseBar = QuickUseBar;
				capability.syncPlayerVariables(entity);
			});
		} else {
			boolean QuickUseBar = true;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuickUseBar = QuickUseBar;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
