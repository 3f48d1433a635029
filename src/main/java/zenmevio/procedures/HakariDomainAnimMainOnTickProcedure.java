/*
 * Each call adds 1 to the "numtick" double in persistent data, and once it reaches 454 the entity
 * is passed to m_146870_ where m_5776_() is false.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

public class HakariDomainAnimMainOnTickProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("numtick", (entity.getPersistentData().m_128459_("numtick") + 1));
		if (454 <= entity.getPersistentData().m_128459_("numtick"))
		{
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
