/*
 * Moves any colliding entity that is not a VFXSimpledomainEntity to two blocks above the given
 * position.
 */
package zenmevio.procedures;

import zenmevio.entity.VFXSimpledomainEntity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class DomainExpansionBlockEntityCollidesInTheBlockProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof VFXSimpledomainEntity)) {
			Entity _ent = entity;
			_ent.teleportTo(x, y + 2, z);
			// Server players are also moved through their connection, and they keep their current
			// yaw and pitch.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(x, y + 2, z, _ent.getYRot(), _ent.getXRot());
		}
	}
}
