// Stand-in for Minecraft's ServerGamePacketListenerImpl: not the real game.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	/** player */
	public ServerPlayer f_9743_;
	private final Connection connection;

	public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
		this.connection = connection;
		this.f_9743_ = player;
	}

	/** getConnection */
	public Connection m_6198_() {
		return connection;
	}
}
