package zenmevio.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ReturnSurvivalModeProcedure {
	/**
	 * True only for a player in survival mode. On the server the game mode comes from the
	 * ServerPlayer; on the client it comes from the connection's player info, and a missing info
	 * entry counts as not survival.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return new Object() {
			public boolean checkGamemode(Entity _ent) {
				// A server player's mode is read directly; this branch is taken first, so the
				// client lookup never runs on the server.
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
				} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
					// The info is null-checked before it is read a second time, so a player
					// missing from the list gives false rather than failing.
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
				}
				// Reached by non-player entities and by a player on the server side that is not a
				// ServerPlayer.
				return false;
			}
		}.checkGamemode(entity);
	}
}
