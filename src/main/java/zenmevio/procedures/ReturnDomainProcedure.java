/*
 * Returns the result of m_128471_ on the entity's persistent data for the key
 * "NPCDomainExpansionBool", and false for a null entity.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnDomainProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Negating a comparison with false yields the read value unchanged.
		return !(entity.getPersistentData().m_128471_("NPCDomainExpansionBool") == false);
	}
}
