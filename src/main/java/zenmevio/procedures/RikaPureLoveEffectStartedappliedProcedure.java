/*
 * Calls m_128379_ on the entity's persistent data with key "ShootPureLove" and false.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

public class RikaPureLoveEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("ShootPureLove", false);
	}
}
