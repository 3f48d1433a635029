/*
 * While m_5830_ is true, moves the entity two blocks above the given x, y, z; a ServerPlayer also
 * gets that position with its current angles through f_8906_.
 */
package zenmevio.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class SufficationPreventionOnEffectActiveTickProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_5830_()) {
			{
				Entity _ent = entity;
				_ent.m_6021_(x, (y + 2), z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, (y + 2), z, _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
