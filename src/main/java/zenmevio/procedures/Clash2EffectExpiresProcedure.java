/*
 * Sets the entity's persistent "clash" flag to true and clears its "input", "stopbleh",
 * "clashwin2", "clashwin3" and "return" flags; a null entity is ignored.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

public class Clash2EffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("clash", true);
		entity.getPersistentData().m_128379_("input", false);
		entity.getPersistentData().m_128379_("stopbleh", false);
		entity.getPersistentData().m_128379_("clashwin2", false);
		entity.getPersistentData().m_128379_("clashwin3", false);
		entity.getPersistentData().m_128379_("return", false);
	}
}
