/*
 * Counts calls in the entity's domainnum persistent value and, once the count reaches 70, calls
 * m_146870_ on it wherever m_5776_ is false.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

public class SubDomainClashEntityOnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("domainnum", (entity.getPersistentData().m_128459_("domainnum") + 1));
		if (70 <= entity.getPersistentData().m_128459_("domainnum")) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
