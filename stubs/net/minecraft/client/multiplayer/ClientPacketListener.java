// Stand-in for Minecraft's ClientPacketListener: not the real game.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import java.util.UUID;

public class ClientPacketListener {
	private final Connection connection;

	public ClientPacketListener(Connection connection) {
		this.connection = connection;
	}

	public Connection getConnection() {
		return connection;
	}

	/** getPlayerInfo: what the client knows of a player on the server (here, read from the server's player list) */
	public PlayerInfo getPlayerInfo(UUID id) {
		MinecraftServer server = connection.getPlayer() == null ? null : connection.getPlayer().f_8924_;
		ServerPlayer player = server == null ? null : server.m_6846_().m_11259_(id);
		return player == null ? null : new PlayerInfo(player);
	}
}
