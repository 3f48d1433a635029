/*
 * Resets the stored guide-book page to 0 each time the GUI opens, then syncs the capability;
 * entities without the capability are left untouched.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class GuideBookGUIThisGUIIsOpenedProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		double OpenedPage = 0;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.GuideBookPage = OpenedPage;
			capability.syncPlayerVariables(entity);
		});
	}
}
