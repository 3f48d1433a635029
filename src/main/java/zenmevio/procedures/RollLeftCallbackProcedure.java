package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Server side of the left roll (double tap of A, see RollHandler), run by RollPacket with the
 * sending player and its position on the server. The client has already moved its own player; this
 * gives the server's player the same motion: RollHandler.roll with forward 0, sideways 3.0, turned
 * by the player's yaw, scaled by 1.5 horizontally, with the vertical motion kept.
 */
public class RollLeftCallbackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double yaw = Math.toRadians(entity.m_146908_());
		// At yaw 0 the push is (4.5, kept, 0), a quarter turn from the forward roll. Only the
		// horizontal parts are replaced.
		entity.m_20334_((Math.cos(yaw) * 3.0) * 1.5, entity.m_20184_().f_82480_, (Math.sin(yaw) * 3.0) * 1.5);
	}
}
