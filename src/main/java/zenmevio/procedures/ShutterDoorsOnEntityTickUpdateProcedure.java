/*
 * Counts calls in the entity's "numtick" persistent value and discards the entity on the server
 * once the count reaches 25. Because the count lives in persistent data, it carries on from where
 * it was left.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

public class ShutterDoorsOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("numtick", ((entity.getPersistentData().m_128459_("numtick")) + 1));
		if (25 <= (entity.getPersistentData().m_128459_("numtick"))) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
