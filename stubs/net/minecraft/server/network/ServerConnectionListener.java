// Stand-in for Minecraft's ServerConnectionListener: not the real game.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;

import java.util.List;

public class ServerConnectionListener {
	private final MinecraftServer server;

	public ServerConnectionListener(MinecraftServer server) {
		this.server = server;
	}

	/** getConnections: one for each player logged in */
	public List<Connection> m_184193_() {
		// The game also counts connections still logging in.
		return server.m_6846_().m_11314_().stream().map(p -> p.f_8906_.m_6198_()).toList();
	}

	public List<Connection> getConnections() {
		return m_184193_();
	}
}
