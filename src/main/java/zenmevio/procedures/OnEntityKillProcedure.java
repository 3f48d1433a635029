/*
 * Calls m_6710_ with null on a Mob; any other entity, or null, is left alone.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class OnEntityKillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Mob _entity) {
			_entity.m_6710_(null);
		}
	}
}
